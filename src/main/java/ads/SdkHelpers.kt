/*
 * Gathers small stateless helpers that other code calls in place of repeated inline steps. They
 * build log text by concatenation and pass it with a tag to logger methods, resolve Koin instances
 * from a scope by Java class, store fresh lists in maps, merge protobuf StringValues, build a
 * two-key JSON object and queue player events. Nothing is kept between calls, so the helpers can
 * be called in any order.
 */
package ads

import com.explorestack.protobuf.StringValue
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.g2
import com.inmobi.media.l5
import com.inmobi.media.ub
import com.inmobi.media.w5
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.common.util.Log
import kotlin.jvm.kotlin
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object SdkHelpers {
    fun logAdEventC(obj: String, lbl: String, str: String, adUnit: a_2, logger: l5, tag: String) {
        // The ad unit's toString is appended right after str with no separator, so str must carry
        // any spacing.
        val msg = str + adUnit
        logger.c(tag, msg)
    }

    fun logUbEventA(obj: String, lbl: String, str: String, ub: ub, logger: l5, tag: String) {
        val msg = str + ub
        logger.a(tag, msg)
    }

    /**
     * There is no bounds check: "abc" with n 5 gives -2.
     */
    fun lengthMinus(s: String, lbl: String, n: Int): Int = s.length - n

    /**
     * For 0..9 and n 1 this gives 10, one past the inclusive end.
     */
    fun rangeEndPlus(r: IntRange, n: Int): Int = r.endInclusive + n

    /**
     * The builder starts as a copy of a, and mergeFrom applies b's set field over it; a and b
     * themselves are not changed.
     */
    fun mergeStringValues(a: StringValue, b: StringValue): StringValue =
            StringValue.newBuilder(a).mergeFrom(b).buildPartial()

    fun getKoinInstance(markerId: Int, typeParameter: String, cls: Class<*>, scope: Scope, qualifier: Qualifier?,
            parameters: ParametersDefinition?, resultMarkerId: Int, resultTypeParameter: String): Any? {
        // The Java class becomes a KClass so Koin looks up by type, optional qualifier and
        // parameters; Koin throws when no definition matches.
        return scope.get<Any?>(cls.kotlin, qualifier, parameters)
    }

    fun applyToCharAt(cs: CharSequence, idx: Int, transform: (Char) -> Any?): Any? =
            transform(cs[idx])

    fun getKoinInstanceLate(cls: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?,
            markerId: Int, typeParameter: String): Any? {
        return scope.get<Any?>(cls.kotlin, qualifier, parameters)
    }

    fun substringRange(n: Int, m: Int, s: String, i: Int): String =
            s.subSequence(i, n + m).toString()

    fun putNewListLinked(lhm: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // Any earlier value under key is replaced, and the returned list is the same object the
        // map holds, so filling it fills the map entry.
        val list = ArrayList<Any?>()
        lhm[key] = list
        return list
    }

    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    fun sequenceIterator(sequence: Sequence<Any?>, sequenceName: String, transform: (Any?) -> Any?,
            transformName: String): Iterator<Any?> =
            sequence.iterator()

    // noImpl and KotlinNothingValueException are internal to the Kotlin libraries
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
    fun throwNoImpl(): kotlin.KotlinNothingValueException {
        // noImpl throws, so the return below only gives the function its declared type.
        kotlinx.coroutines.flow.noImpl()
        return kotlin.KotlinNothingValueException()
    }

    fun indexBeanDefinition(module: Module, a: FactoryInstanceFactory<Any?>, cb: (BeanDefinition<Any?>) -> Unit?, bd: BeanDefinition<Any?>, factory: FactoryInstanceFactory<Any?>): Pair<Module, FactoryInstanceFactory<Any?>> {
        // The pair is built from module and a before the callback runs; cb sees bd first, then
        // factory is indexed under its primary type.
        val p = Pair<Module, FactoryInstanceFactory<Any?>>(module, a)
        cb.invoke(bd)
        module.indexPrimaryType(factory)
        return p
    }

    fun intRangeIterator(s: Int, e: Int): IntIterator =
            IntRange(s, e).iterator()

    fun buildJsonPair(k1: String, v1: Int, k2: String, v2: Int): JSONObject =
            JSONObject().apply {
                put(k1, v1)
                put(k2, v2)
            }

    fun queuePlayerStateEvent(state: SimpleBasePlayer.State, value: Int, listeners: ListenerSet<Player.Listener>, eventFlag: Int) {
        // queueEvent only queues; listeners are notified when the set is flushed.
        listeners.queueEvent(eventFlag, io.bidmachine.media3.common.g_2(state, value))
    }

    fun reportException(e: Exception, handler: w5) {
        handler.a(g2(e))
    }

    fun logWarning(obj: String, n: Int, tag: String) =
            Log.w(tag, obj + n)

    fun logSdkInfoB(lbl: String, logger: l5, msg: String) {
        // The tag is read from a_2.k() on each call instead of being passed in.
        val tag: String = a_2.k()
        logger.b(tag, msg)
    }

    fun buildExceptionMessage(obj: String, lbl: String, e: Exception, tag_msg: String) {
        tag_msg + e.message
    }

    fun logExceptionMessage(obj: String, lbl: String, e: Exception, tag_msg: String, logger: l5, tag: String) {
        // A null message is appended as the text null.
        logger.b(tag, tag_msg + e.message)
    }

    fun logWarningMessage(obj: String, suffix: String, tag: String) =
            Log.w(tag, obj + suffix)

    fun logAdEventA(obj: String, lbl: String, tag_msg: String, adUnit: a_2, logger: l5, tag: String) {
        logger.a(tag, tag_msg + adUnit)
    }

    fun logUbEventC(obj: String, lbl: String, tag_msg: String, ub: ub, logger: l5, tag: String) {
        logger.c(tag, tag_msg + ub)
    }

    fun appendAndLogSdk(sb: StringBuilder, value: String, n: Int, level: Int, tag: String) {
        // sb is changed in place, so the value stays appended after the call and all accumulated
        // text is logged.
        sb.append(value)
        sg.bigo.ads.common.t.a_2.a(n, level, tag, sb.toString())
    }

    fun reportJsonException(e: JSONException, handler: w5) {
        handler.a(g2(e))
    }

    fun logSdkInfoC(lbl: String, logger: l5, msg: String) {
        val tag: String = a_2.k()
        logger.c(tag, msg)
    }
}
