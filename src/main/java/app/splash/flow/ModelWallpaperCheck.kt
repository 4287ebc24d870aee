package app.splash.flow

import android.os.Build
import android.text.TextUtils
import app.device.cache.RomUtils
import app.device.cache.RomUtils.RomInfo
import app.sdk.ui.WallpaperInitializer
import app.sdk.ui.WallpaperService
import app.task.queue.StepQueue
import app.util.text.format.routerService
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ModelWallpaperCheck(val owner: SplashPresenter) : StepQueue.Step() {

    override suspend fun run(): Boolean = suspendCoroutine {
        wrap(it){
            owner.logger.printer.debug("", "checkWallpaper", null)
            val model = owner.mModel
            val activity = owner.activity
            val resumer = ContinuationResumer<Boolean>(this)
            val wallpaperService = routerService<WallpaperService>().get()
            val wallpaperInitializer = routerService<WallpaperInitializer>().get()
            // Without either service the step still succeeds, so a missing wallpaper
            // implementation never stalls the splash sequence.
            if (wallpaperService == null || wallpaperInitializer == null) {
                model.logger.printer.debug("", "showWallpaper error:bhService is not impl", null)
                resumer.accept(true)
                return@wrap
            }

            // Only the first call per process fills RomUtils.romInfo; later calls reuse the cached
            // name, so brand and manufacturer are read once.
            fun isVivo(): Boolean {
                val vivoName =
                    RomUtils.vivoNames[0]
                var manufacturerName = "unknown"
                var brandName = "unknown"
                // Brand and manufacturer stay "unknown" when a Build field is empty or reading it
                // throws, so matching never sees null.
                try {
                    val brand = Build.BRAND
                    if (!TextUtils.isEmpty(brand)) {
                        brandName = brand.lowercase(Locale.getDefault())
                    }
                } catch (e: Throwable) {
                }
                try {
                    val manufacturer = Build.MANUFACTURER
                    if (!TextUtils.isEmpty(manufacturer)) {
                        manufacturerName = manufacturer.lowercase(Locale.getDefault())
                    }
                } catch (e: Throwable) {
                }
                var romInfo = RomUtils.romInfo
                if (romInfo == null) {
                    romInfo = RomInfo()
                    RomUtils.romInfo = romInfo
                    // Branch order matters: the first list that matches wins, so a device matching
                    // several lists takes the earliest name.
                    if (RomUtils.matches(brandName, manufacturerName, RomUtils.emuiNames)) {
                        romInfo.name = RomUtils.emuiNames[0]
                        val prop = RomUtils.getProp("ro.build.version.emui")
                        // trailing empty parts are dropped before counting
                        val parts = prop.split("_").dropLastWhile { part -> part.isEmpty() }
                        // Without an underscore-separated second part, the whole property value is
                        // used as the version.
                        if (parts.size > 1) {
                            romInfo.version = parts[1]
                        } else {
                            romInfo.version = prop
                        }
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.vivoNames)) {
                        romInfo.name = RomUtils.vivoNames[0]
                        romInfo.version = RomUtils.getProp("ro.vivo.os.build.display.id")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.incrementalNames)) {
                        romInfo.name = RomUtils.incrementalNames[0]
                        romInfo.version = RomUtils.getProp("ro.build.version.incremental")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.oppoNames)) {
                        romInfo.name = RomUtils.oppoNames[0]
                        romInfo.version = RomUtils.getProp("ro.build.version.opporom")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.letvNames)) {
                        romInfo.name = RomUtils.letvNames[0]
                        romInfo.version = RomUtils.getProp("ro.letv.release.version")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.uiNames)) {
                        romInfo.name = RomUtils.uiNames[0]
                        romInfo.version = RomUtils.getProp("ro.build.uiversion")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.miFavorNames)) {
                        romInfo.name = RomUtils.miFavorNames[0]
                        romInfo.version = RomUtils.getProp("ro.build.MiFavor_version")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.romVersionNames)) {
                        romInfo.name = RomUtils.romVersionNames[0]
                        romInfo.version = RomUtils.getProp("ro.rom.version")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.romIdNames)) {
                        romInfo.name = RomUtils.romIdNames[0]
                        romInfo.version = RomUtils.getProp("ro.build.rom.id")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesA)) {
                        romInfo.name = RomUtils.namesA[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesB)) {
                        romInfo.name = RomUtils.namesB[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesC)) {
                        romInfo.name = RomUtils.namesC[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesD)) {
                        romInfo.name = RomUtils.namesD[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesE)) {
                        romInfo.name = RomUtils.namesE[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesF)) {
                        romInfo.name = RomUtils.namesF[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesG)) {
                        romInfo.name = RomUtils.namesG[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesH)) {
                        romInfo.name = RomUtils.namesH[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesI)) {
                        romInfo.name = RomUtils.namesI[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesJ)) {
                        romInfo.name = RomUtils.namesJ[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.namesK)) {
                        romInfo.name = RomUtils.namesK[0]
                        romInfo.version = RomUtils.getProp("")
                    } else {
                        // No list matched, so the lowercased manufacturer becomes the name; it
                        // equals the vivo tag only if that tag is itself the manufacturer.
                        romInfo.name = manufacturerName
                        romInfo.version = RomUtils.getProp("")
                    }
                }
                // Compares against the cached name, so a romInfo already set elsewhere decides the
                // result without any lookup here.
                return vivoName == romInfo.name
            }

            // The wallpaper is initialized only on the matching ROM; every other device skips
            // straight to success.
            if (isVivo()) {
                model.logger.printer.debug("", "isVivo init Wallpaper", null)
                wallpaperInitializer.initWallpaper()
            }
            // The step reports success on every path, so this check never blocks the queue.
            resumer.accept(true)
        }
    }
}

/** Runs [block] with the step's continuation as its receiver. */
internal fun wrap(continuation: Continuation<Boolean>, block: Continuation<Boolean>.() -> Unit) = continuation.block()
