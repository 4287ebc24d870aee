/*
 * Offers the weather tab as a MineTabApi service with fixed type, sort, icons and route. The name
 * is read from string resources each time it is read.
 */
package weather.tab

import android.weather.app.R
import app.base.AppHolder
import app.model.entity.MineTabApi
import com.didi.drouter.annotation.Service

@Service(function = [MineTabApi::class])
class WeatherTabService : MineTabApi {
  override val type: Int
    get() = 20002
  override val sort: Int
    get() = 1
  override val name: String
    get() = AppHolder.app.resources.getString(R.string.weather_tab_name)
  override val iconRes: Int
    get() = R.drawable.ic_weather_tab
  override val selectedIconRes: Int
    get() = R.drawable.ic_weather_tab_selected
  override val subtitle: String
    get() = ""
  override val route: String
    get() = "/weather/weather/tab"
}
