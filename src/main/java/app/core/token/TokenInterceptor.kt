/*
 * Adds encoded headers to each request that passes through this OkHttp interceptor. intercept
 * looks up the app config and business params through ServiceLocator and, only when a config is
 * found, joins them as key=value pairs into Phead. It always builds Ex-Head from the i_code and
 * d_code entries of TokenStoreHolder.tokenStore. base64Encode encodes both values by turning each
 * 3 input bytes into 4 table lookups and padding the tail with '='.
 */
package app.core.token

import app.binding.ServiceLocator
import app.base.AppHolder
import app.logging.xlog.LoggerRegistry
import app.sdk.config.SdkConfigProvider
import app.core.sdk.tracker.BizParamsProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * token拦截器
 *
 */
class TokenInterceptor : Interceptor {

    /**
     * A missing provider or null params falls back to empty strings, so ver and brand can be sent
     * empty, while a null appConfig skips Phead entirely.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val appConfig = ServiceLocator.get(SdkConfigProvider::class.java, "")?.loadConfig(AppHolder.app)
        val brand = ServiceLocator.get(BizParamsProvider::class.java, "")?.getParams()?.brand ?: ""
        val apkVersion = ServiceLocator.get(BizParamsProvider::class.java, "")?.getParams()?.apkVersion ?: ""
        val requestBuilder = chain.request().newBuilder()

        if (appConfig != null) {
            val headSb = StringBuilder()
            // mapOf keeps insertion order, so the joined text always reads cha, p_id, ver, brand,
            // e.g. cha=C,p_id=P,ver=1.0,brand=B.
            val headerMap = mapOf(
                "cha" to appConfig.channel,
                "p_id" to appConfig.projectId,
                "ver" to apkVersion,
                "brand" to brand
            )
            LoggerRegistry.debug("token\u2014\u2014interceptor", "$headerMap")
            headerMap.forEach {
                headSb.append(it.key).append("=").append(it.value).append(",")
            }
            // Every pair is followed by a comma, so dropLast(1) strips only the final separator.
            val headValue = base64Encode(headSb.toString().dropLast(1))
            LoggerRegistry.getDefaultLogger().baseLogger.debug("", "Phead--$headValue", null)
            requestBuilder.header("Phead", headValue)
        }

        val exHeadersSb = StringBuilder()
        val tokenStore = TokenStoreHolder.tokenStore
        // Ex-Head is sent even when nothing is stored, and empty entries give the text
        // i_code=,d_code=.
        val exHeadersMap = mapOf(
            "i_code" to tokenStore.getString("i_code", ""),
            "d_code" to tokenStore.getString("d_code", "")
        )

        exHeadersMap.forEach {
            exHeadersSb.append(it.key).append("=").append(it.value).append(",")
        }
        val exHeadersValue = base64Encode(exHeadersSb.toString().dropLast(1))
        LoggerRegistry.getDefaultLogger().baseLogger.debug("", "Ex-Head$exHeadersValue", null)

        requestBuilder.header("Ex-Head", exHeadersValue)

        return chain.proceed(requestBuilder.build())
    }

    /**
     * 将给定的字符串转换为base64编码
     */
    fun base64Encode(str: String): String {
        // The output takes 4 chars per full 3-byte group plus 4 for any remainder; e.g. 4 bytes
        // give 32 bits, groupCount 1 and remainderBits 8, so 8 chars ending in two '='.
        val bytes = str.toByteArray(Charsets.UTF_8)
        val bitCount = bytes.size * 8
        val remainderBits = bitCount % 24
        val groupCount = bitCount / 24
        val base64 = ByteArray(if (remainderBits != 0) (groupCount + 1) * 4 else groupCount * 4)
        var group = 0
        var out = 0
        while (group < groupCount) {
            val index = group * 3
            val b0 = bytes[index].toInt()
            val b1 = bytes[index + 1].toInt()
            val b2 = bytes[index + 2].toInt()
            val low1 = (b1 and 0xf).toByte()
            val low0 = (b0 and 3).toByte()
            // 负数字节右移后去掉符号扩展带来的高位
            val high0 = (if ((b0 and 0x7f.inv()) != 0) (b0 shr 2) xor 0xc0 else b0 shr 2).toByte()
            val high1 = (if ((b1 and 0x7f.inv()) != 0) (b1 shr 4) xor 0xf0 else b1 shr 4).toByte()
            val high2 = (if ((b2 and 0x7f.inv()) != 0) (b2 shr 6) xor 0xfc else b2 shr 6).toByte()
            val encodeTable = Base64Tables.encodeTable
            base64[out] = encodeTable[high0.toInt()]
            // The second index joins b0's low 2 bits with b1's high 4 bits, and the third joins
            // b1's low 4 bits with b2's top 2 bits.
            base64[out + 1] = encodeTable[high1.toInt() or (low0.toInt() shl 4)]
            base64[out + 2] = encodeTable[(low1.toInt() shl 2) or high2.toInt()]
            base64[out + 3] = encodeTable[b2 and 0x3f]
            out += 4
            group++
        }
        var tailIndex = group * 3
        // One leftover byte gives two lookups and two padding chars, and two leftover bytes give
        // three lookups and one padding char.
        if (remainderBits == 8) {
            val b0 = bytes[tailIndex].toInt()
            val low0 = (b0 and 3).toByte()
            val shifted0 = b0 shr 2
            val high0 = (if ((b0 and 0x7f.inv()) != 0) shifted0 xor 0xc0 else shifted0).toByte()
            val encodeTable = Base64Tables.encodeTable
            base64[out] = encodeTable[high0.toInt()]
            base64[out + 1] = encodeTable[low0.toInt() shl 4]
            // 61 为填充字符 '='
            base64[out + 2] = 61
            out += 3
            base64[out] = 61
        } else if (remainderBits == 16) {
            val b0 = bytes[tailIndex].toInt()
            tailIndex++
            val b1 = bytes[tailIndex].toInt()
            val low1 = (b1 and 0xf).toByte()
            val low0 = (b0 and 3).toByte()
            val shifted0 = b0 shr 2
            val high0 = (if ((b0 and 0x7f.inv()) != 0) shifted0 xor 0xc0 else shifted0).toByte()
            val shifted1 = b1 shr 4
            val high1 = (if ((b1 and 0x7f.inv()) != 0) shifted1 xor 0xf0 else shifted1).toByte()
            val encodeTable = Base64Tables.encodeTable
            base64[out] = encodeTable[high0.toInt()]
            base64[out + 1] = encodeTable[high1.toInt() or (low0.toInt() shl 4)]
            base64[out + 2] = encodeTable[low1.toInt() shl 2]
            out += 3
            base64[out] = 61
        }
        // The array holds only table bytes and 61, and these are decoded as UTF-8.
        return base64.decodeToString()
    }
}
