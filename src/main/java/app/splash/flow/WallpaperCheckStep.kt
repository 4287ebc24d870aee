/*
 * Runs a splash step that suspends its coroutine, looks up a wallpaper service and initializer
 * through the router, and initializes the wallpaper only when the detected ROM name equals the
 * first Vivo brand entry. ROM detection lowercases Build brand and manufacturer, tests them
 * against brand lists in a fixed order and stores the resulting name and version in
 * RomUtils.romInfo so later calls reuse it. Every shown path resumes the continuation through
 * ContinuationResumer with true, so neither a missing service nor a non-Vivo device yields false.
 */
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

class WallpaperCheckStep(val owner: SplashPresenter) : StepQueue.Step() {

    /**
     * The step's result is whatever the resumer passes to the continuation; the coroutine stays
     * suspended until then.
     */
    override suspend fun run(): Boolean = suspendCoroutine {
        // The block's receiver is the suspended continuation, so the this in the resumer below
        // refers to it.
        wrap(it){
            owner.logger.printer.debug("", "checkWallpaper", null)
            val model = owner.mModel
            val activity = owner.activity
            // Each exit from the block below goes through this resumer, which keeps the step from
            // staying suspended.
            val resumer = ContinuationResumer<Boolean>(this)
            val wallpaperService = routerService<WallpaperService>().get()
            val wallpaperInitializer = routerService<WallpaperInitializer>().get()
            // If either lookup returns null, wallpaper setup is skipped but the step still reports
            // true.
            if (wallpaperService == null || wallpaperInitializer == null) {
                model.logger.printer.debug("", "showWallpaper error:bhService is not impl", null)
                resumer.accept(true)
                return@wrap
            }

            // Local helper: it reports whether the cached or newly detected ROM name matches the
            // Vivo entry, filling the shared cache on first use.
            fun isVivo(): Boolean {
                val vivoName =
                    RomUtils.vivoBrands[0]
                // Defaults stay in place if the Build field is empty or reading it throws, so
                // matching never sees null.
                var manufacturerName = "unknown"
                var brandName = "unknown"
                // Any Throwable while reading the brand is swallowed and the default is kept.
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
                // Detection runs only while the shared cache is null; once set, later calls
                // compare against the stored name without reading Build again.
                var romInfo = RomUtils.romInfo
                if (romInfo == null) {
                    romInfo = RomInfo()
                    // The new object is published to the cache before its name and version are
                    // filled in.
                    RomUtils.romInfo = romInfo
                    // Branches are tried top to bottom and the first matching list wins, so a
                    // device that matches both the Huawei and Vivo lists is recorded as Huawei;
                    // the recorded name is always that list's first entry.
                    if (RomUtils.matches(brandName, manufacturerName, RomUtils.huaweiBrands)) {
                        romInfo.name = RomUtils.huaweiBrands[0]
                        val prop = RomUtils.getProp("ro.build.version.emui")
                        // trailing empty parts are dropped before counting
                        val parts = prop.split("_").dropLastWhile { part -> part.isEmpty() }
                        if (parts.size > 1) {
                            romInfo.version = parts[1]
                        } else {
                            romInfo.version = prop
                        }
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.vivoBrands)) {
                        romInfo.name = RomUtils.vivoBrands[0]
                        romInfo.version = RomUtils.getProp("ro.vivo.os.build.display.id")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.xiaomiBrands)) {
                        romInfo.name = RomUtils.xiaomiBrands[0]
                        romInfo.version = RomUtils.getProp("ro.build.version.incremental")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.oppoBrands)) {
                        romInfo.name = RomUtils.oppoBrands[0]
                        romInfo.version = RomUtils.getProp("ro.build.version.opporom")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.leecoBrands)) {
                        romInfo.name = RomUtils.leecoBrands[0]
                        romInfo.version = RomUtils.getProp("ro.letv.release.version")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.qihooBrands)) {
                        romInfo.name = RomUtils.qihooBrands[0]
                        romInfo.version = RomUtils.getProp("ro.build.uiversion")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.zteBrands)) {
                        romInfo.name = RomUtils.zteBrands[0]
                        romInfo.version = RomUtils.getProp("ro.build.MiFavor_version")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.oneplusBrands)) {
                        romInfo.name = RomUtils.oneplusBrands[0]
                        romInfo.version = RomUtils.getProp("ro.rom.version")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.nubiaBrands)) {
                        romInfo.name = RomUtils.nubiaBrands[0]
                        romInfo.version = RomUtils.getProp("ro.build.rom.id")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.coolpadBrands)) {
                        romInfo.name = RomUtils.coolpadBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.lgBrands)) {
                        romInfo.name = RomUtils.lgBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.googleBrands)) {
                        romInfo.name = RomUtils.googleBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.samsungBrands)) {
                        romInfo.name = RomUtils.samsungBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.meizuBrands)) {
                        romInfo.name = RomUtils.meizuBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.lenovoBrands)) {
                        romInfo.name = RomUtils.lenovoBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.smartisanBrands)) {
                        romInfo.name = RomUtils.smartisanBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.htcBrands)) {
                        romInfo.name = RomUtils.htcBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.sonyBrands)) {
                        romInfo.name = RomUtils.sonyBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.gioneeBrands)) {
                        romInfo.name = RomUtils.gioneeBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else if (RomUtils.matches(brandName, manufacturerName, RomUtils.motorolaBrands)) {
                        romInfo.name = RomUtils.motorolaBrands[0]
                        romInfo.version = RomUtils.getProp("")
                    } else {
                        romInfo.name = manufacturerName
                        romInfo.version = RomUtils.getProp("")
                    }
                }
                // Only the name decides the result; the version is recorded in the cache but not
                // used here.
                return vivoName == romInfo.name
            }

            // Wallpaper initialization happens only on the Vivo path; other devices skip straight
            // to resuming.
            if (isVivo()) {
                model.logger.printer.debug("", "isVivo init Wallpaper", null)
                wallpaperInitializer.initWallpaper()
            }
            // Resumes with true whether or not the wallpaper was initialized.
            resumer.accept(true)
        }
    }
}

/** Runs [block] with the step's continuation as its receiver. */
internal fun wrap(continuation: Continuation<Boolean>, block: Continuation<Boolean>.() -> Unit) = continuation.block()
