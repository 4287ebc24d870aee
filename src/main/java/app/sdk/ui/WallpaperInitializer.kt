package app.sdk.ui

/** Sets up the wallpaper on the ROMs that need it. */
interface WallpaperInitializer {
    /**
     * WallpaperCheckStep calls this only when the device matches the vivo name.
     */
    fun initWallpaper()
}
