/*
 * Empty interface declaring no members for types to implement.
 */
package app.model.api

interface Identified
