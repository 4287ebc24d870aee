// The tables DRouter's build plugin writes for the host app, written out by hand as it would:
// every @Service implementation of the tree (and stubs/) that is in the build. A file brought in from pom.xml's NOT YET list adds its line here.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import java.util.Map;

public class ServiceLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        // Each line binds an interface to one implementation, with an empty alias and no proxy.
        // Some interfaces have several implementations: MineTabApi has four (EyeTabService,
        // MineTabService, BaikeTabService, WeatherTabService), and MainTabActivity builds one tab
        // per MineTabApi service. Record has several as well.
        put(app.privacy.advance.AdvanceCfgClient.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.activity2.AdvanceConfigService.class, null, "", null, 1, 2), data);
        put(app.net.headers.HeaderSource.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.activity2.DefaultConfigService.class, null, "", null, 1, 2), data);
        // This is the only entry with 20 as its first trailing number. Every other line passes 0
        // or 1 there, and 0 or 2 in the last position.
        put(app.privacy.facade.PrivacyFacade.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.binding.AppInitService.class, null, "", null, 20, 2), data);
        put(app.binding.debug.DebugServiceContract.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.binding.debug.DebugService.class, null, "", null, 1, 2), data);
        put(app.speech.tts.callback.ContextCallback.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.city.router.CityFragmentRouter.class, null, "", null, 0, 2), data);
        put(app.privacy.service.PrivacyServiceClient.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.compliance.service.ComplianceService.class, null, "", null, 1, 2), data);
        // This is one of the four MineTabApi implementations. Removing any of these lines drops
        // that tab from the main screen.
        put(app.model.entity.MineTabApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.feature.eyetab.EyeTabService.class, null, "", null, 0, 0), data);
        put(app.sdk.host.SdkInitializer.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.feature.splash.owner.AppInitService.class, null, "", null, 0, 2), data);
        put(app.agreement.dialog.AgreementRequester.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.feature.splash.owner.impl.SplashServiceHolder.class, null, "", null, 0, 0), data);
        put(app.agreement.listener.AgreementListener.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.feature.splash.owner.lazy.LazyServiceHolder.class, null, "", null, 0, 2), data);
        put(app.sdk.config.SdkConfigProvider.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.info.DeviceInfoService.class, null, "", null, 1, 2), data);
        put(app.model.entity.MineTabApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.mine.ui.MineTabService.class, null, "", null, 0, 0), data);
        put(app.sdk.api.view.SplashAdService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.sdk.ad.NoAdService.class, null, "", null, 0, 2), data);
        put(app.callback.Marker.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.service.impl.CacheService.class, null, "", null, 0, 2), data);
        put(app.core.sdk.tracker.BizParamsProvider.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.service.provider.BizParamsService.class, null, "", null, 1, 2), data);
        put(app.privacy.environment.HostRepository.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.service.provider.EnvironmentService.class, null, "", null, 1, 2), data);
        put(app.sdk.host.SplashFlowStarter.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.splash.flow.SplashPresenter.class, null, "", null, 0, 0), data);
        put(app.dialog.FragmentDialogLauncher.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.tab.holder.PrivacyDialog.class, null, "", null, 0, 0), data);
        put(app.callback2.TabSelectionCallback.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.tab.model.live.TabSelectionImpl.class, null, "", null, 0, 2), data);
        // Record has the most implementations: the card and detail services for eye, day15, info,
        // rain, baike, hour24, air and wind.
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.ui.eye.CpEyeService.class, null, "", null, 0, 0), data);
        put(app.model.api.Identified.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.weather.service.SplashAdServiceHolder.class, null, "", null, 0, 2), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.weather.service2.Day15CpService.class, null, "", null, 0, 0), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.weather.service2.Info4CpService.class, null, "", null, 0, 0), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.weather.service2.RainCpService.class, null, "", null, 0, 0), data);
        put(app.agreement.config.AgreementConfig.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.web.router.service.impl.WebServiceImpl.class, null, "", null, 0, 2), data);
        put(app.agreement.marker.AgreementMarker.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(app.web.router.service.registry.WebServiceRegistry.class, null, "", null, 0, 2), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(weather.baike.detail.BaikeServiceImpl.class, null, "", null, 0, 0), data);
        put(app.model.entity.MineTabApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(weather.baike.tab.BaikeTabService.class, null, "", null, 0, 0), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(weather.hour24.Hour24Service.class, null, "", null, 0, 0), data);
        put(app.model.entity.MineTabApi.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(weather.tab.WeatherTabService.class, null, "", null, 0, 0), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(weather.ui.airquality.AirQualityService.class, null, "", null, 0, 0), data);
        put(app.model.entity.Record.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(weather.wind.WindServiceImpl.class, null, "", null, 0, 0), data);
    }
}
