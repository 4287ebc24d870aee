package app.sdk.ui

/** The wallpaper module's service, looked up before the wallpaper is set up. */
interface WallpaperService
