package app.binding.debug

import androidx.lifecycle.Observer
import app.privacy.environment.Environment
import app.util.text.format.newBuilderFrom

internal class EnvStatusObserver(
    val fragment: DebugFragment,
) : Observer<Environment> {
    override fun onChanged(environment: Environment) {
        with(fragment) {
            binding.titleText.text =
                newBuilderFrom("当前环境是否是debug:").append(environment.debug).append("----环境类型：")
                    .append(environment.environmentType).toString()

            // Rows keep a fixed order: gates, ascribe, sensor, business.
            val host = environment.host
            val data = ArrayList<String>()
            data.add(newBuilderFrom("Gates服务:").append(host.gates).toString())
            data.add("归因服务:${host.ascribe}")
            data.add("神策服务:${host.sensor}")
            data.add("业务接口:${host.business}")

            // The list is replaced on every change, so all four host rows are redrawn at once.
            adapter.items = data
            adapter.notifyDataSetChanged()
        }
    }


}
