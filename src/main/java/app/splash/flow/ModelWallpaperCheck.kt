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
            val bhListener = ContinuationResumer<Boolean>(this)
            val bhService = routerService<WallpaperService>().get()
            val bhWallpaperService = routerService<WallpaperInitializer>().get()
            // Without either service the step still succeeds, so a missing wallpaper
            // implementation never stalls the splash sequence.
            if (bhService == null || bhWallpaperService == null) {
                model.logger.printer.debug("", "showWallpaper error:bhService is not impl", null)
                bhListener.accept(true)
                return@wrap
            }

            // Only the first call per process fills RomUtils.romInfo; later calls reuse the cached
            // name, so brand and manufacturer are read once.
            fun isVivo(): Boolean {
                val  tag =
                    RomUtils.vivoNames[0]
                var laName = "unknown"
                var laBrand = "unknown"
                // Brand and manufacturer stay "unknown" when a Build field is empty or reading it
                // throws, so matching never sees null.
                try {
                    val brand = Build.BRAND
                    if (!TextUtils.isEmpty(brand)) {
                        laBrand = brand.lowercase(Locale.getDefault())
                    }
                } catch (e: Throwable) {
                }
                try {
                    val manufacturer = Build.MANUFACTURER
                    if (!TextUtils.isEmpty(manufacturer)) {
                        laName = manufacturer.lowercase(Locale.getDefault())
                    }
                } catch (e: Throwable) {
                }
                var actual = RomUtils.romInfo
                if (actual == null) {
                    actual = RomInfo()
                    RomUtils.romInfo = actual
                    // Branch order matters: the first list that matches wins, so a device matching
                    // several lists takes the earliest name.
                    if (RomUtils.matches(laBrand, laName, RomUtils.emuiNames)) {
                        actual.name = RomUtils.emuiNames[0]
                        val prop = RomUtils.getProp("ro.build.version.emui")
                        // trailing empty parts are dropped before counting
                        val index = prop.split("_").dropLastWhile { part -> part.isEmpty() }
                        // Without an underscore-separated second part, the whole property value is
                        // used as the version.
                        if (index.size > 1) {
                            actual.version = index[1]
                        } else {
                            actual.version = prop
                        }
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.vivoNames)) {
                        actual.name = RomUtils.vivoNames[0]
                        actual.version = RomUtils.getProp("ro.vivo.os.build.display.id")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.incrementalNames)) {
                        actual.name = RomUtils.incrementalNames[0]
                        actual.version = RomUtils.getProp("ro.build.version.incremental")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.oppoNames)) {
                        actual.name = RomUtils.oppoNames[0]
                        actual.version = RomUtils.getProp("ro.build.version.opporom")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.letvNames)) {
                        actual.name = RomUtils.letvNames[0]
                        actual.version = RomUtils.getProp("ro.letv.release.version")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.uiNames)) {
                        actual.name = RomUtils.uiNames[0]
                        actual.version = RomUtils.getProp("ro.build.uiversion")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.miFavorNames)) {
                        actual.name = RomUtils.miFavorNames[0]
                        actual.version = RomUtils.getProp("ro.build.MiFavor_version")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.romVersionNames)) {
                        actual.name = RomUtils.romVersionNames[0]
                        actual.version = RomUtils.getProp("ro.rom.version")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.romIdNames)) {
                        actual.name = RomUtils.romIdNames[0]
                        actual.version = RomUtils.getProp("ro.build.rom.id")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesA)) {
                        actual.name = RomUtils.namesA[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesB)) {
                        actual.name = RomUtils.namesB[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesC)) {
                        actual.name = RomUtils.namesC[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesD)) {
                        actual.name = RomUtils.namesD[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesE)) {
                        actual.name = RomUtils.namesE[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesF)) {
                        actual.name = RomUtils.namesF[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesG)) {
                        actual.name = RomUtils.namesG[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesH)) {
                        actual.name = RomUtils.namesH[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesI)) {
                        actual.name = RomUtils.namesI[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesJ)) {
                        actual.name = RomUtils.namesJ[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.namesK)) {
                        actual.name = RomUtils.namesK[0]
                        actual.version = RomUtils.getProp("")
                    } else {
                        // No list matched, so the lowercased manufacturer becomes the name; it
                        // equals the vivo tag only if that tag is itself the manufacturer.
                        actual.name = laName
                        actual.version = RomUtils.getProp("")
                    }
                }
                // Compares against the cached name, so a romInfo already set elsewhere decides the
                // result without any lookup here.
                return tag == actual.name
            }

            // The wallpaper is initialized only on the matching ROM; every other device skips
            // straight to success.
            if (isVivo()) {
                model.logger.printer.debug("", "isVivo init Wallpaper", null)
                bhWallpaperService.initWallpaper()
            }
            // The step reports success on every path, so this check never blocks the queue.
            bhListener.accept(true)
        }
    }
}

/** Runs [block] with the step's continuation as its receiver. */
internal fun wrap(continuation: Continuation<Boolean>, block: Continuation<Boolean>.() -> Unit) = continuation.block()
