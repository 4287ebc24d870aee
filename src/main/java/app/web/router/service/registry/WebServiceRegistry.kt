package app.web.router.service.registry

import app.agreement.marker.AgreementMarker
import com.didi.drouter.annotation.Service

/**
 * webService 服务注册
 */

@Service(function = [AgreementMarker::class], cache = 2)
class WebServiceRegistry : AgreementMarker
