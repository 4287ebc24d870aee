/*
 * Returns the cached cities whose name contains the keyword as a literal, case-insensitive
 * substring, in cache order. An empty keyword matches every cached city because an empty pattern
 * is found in any string.
 */
package app.city.data

import app.city.entity.CityBean
import java.util.regex.Pattern

class CitySearch(private val keyword : String) {

    fun search(): List<CityBean> {
        val results = ArrayList<CityBean>()
        val matchKey = keyword.lowercase()
        // The keyword is matched literally, not as a regular expression
        val pattern = Pattern.compile(Pattern.quote(matchKey), Pattern.CASE_INSENSITIVE)
        for (city in CityRepository.cachedCities) {
            val key = city.c_name.lowercase()
            val matcher = pattern.matcher(key)
            if (matcher.find()) {
                results.add(city)
            }
        }
        return results
    }

}
