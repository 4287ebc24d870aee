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
                    RomUtils.vivoBrands[0]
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
                    if (RomUtils.matches(laBrand, laName, RomUtils.huaweiBrands)) {
                        actual.name = RomUtils.huaweiBrands[0]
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
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.vivoBrands)) {
                        actual.name = RomUtils.vivoBrands[0]
                        actual.version = RomUtils.getProp("ro.vivo.os.build.display.id")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.xiaomiBrands)) {
                        actual.name = RomUtils.xiaomiBrands[0]
                        actual.version = RomUtils.getProp("ro.build.version.incremental")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.oppoBrands)) {
                        actual.name = RomUtils.oppoBrands[0]
                        actual.version = RomUtils.getProp("ro.build.version.opporom")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.leecoBrands)) {
                        actual.name = RomUtils.leecoBrands[0]
                        actual.version = RomUtils.getProp("ro.letv.release.version")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.qihooBrands)) {
                        actual.name = RomUtils.qihooBrands[0]
                        actual.version = RomUtils.getProp("ro.build.uiversion")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.zteBrands)) {
                        actual.name = RomUtils.zteBrands[0]
                        actual.version = RomUtils.getProp("ro.build.MiFavor_version")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.oneplusBrands)) {
                        actual.name = RomUtils.oneplusBrands[0]
                        actual.version = RomUtils.getProp("ro.rom.version")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.nubiaBrands)) {
                        actual.name = RomUtils.nubiaBrands[0]
                        actual.version = RomUtils.getProp("ro.build.rom.id")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.coolpadBrands)) {
                        actual.name = RomUtils.coolpadBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.lgBrands)) {
                        actual.name = RomUtils.lgBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.googleBrands)) {
                        actual.name = RomUtils.googleBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.samsungBrands)) {
                        actual.name = RomUtils.samsungBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.meizuBrands)) {
                        actual.name = RomUtils.meizuBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.lenovoBrands)) {
                        actual.name = RomUtils.lenovoBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.smartisanBrands)) {
                        actual.name = RomUtils.smartisanBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.htcBrands)) {
                        actual.name = RomUtils.htcBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.sonyBrands)) {
                        actual.name = RomUtils.sonyBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.gioneeBrands)) {
                        actual.name = RomUtils.gioneeBrands[0]
                        actual.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(laBrand, laName, RomUtils.motorolaBrands)) {
                        actual.name = RomUtils.motorolaBrands[0]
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
