/*
 * Contract for items exposing an identifier of any type and a path.
 */
package app.model.entity

interface Record
{
    val id: Any
    val path: String
}
