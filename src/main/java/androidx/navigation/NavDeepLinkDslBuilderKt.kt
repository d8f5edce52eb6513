package androidx.navigation

import androidx.annotation.RestrictTo
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * DSL for constructing a new [NavDeepLink]
 *
 * @param deepLinkBuilder lambda used to construct the NavDeepLink
 */
fun navDeepLink(
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink {
    // The caller's lambda runs against a fresh builder before build(), so every setting it makes
    // is applied.
    return NavDeepLinkDslBuilder().apply(deepLinkBuilder).build()
}

/**
 * DSL for constructing a new [NavDeepLink] for the route class [T]
 *
 * @param basePath Sets the base uri of the NavDeepLink.
 * @param typeMap A mapping of KType to custom [NavType] in [NavDeepLink].
 * @param deepLinkBuilder lambda used to construct the NavDeepLink
 */
inline fun <reified T : Any> navDeepLink(
    basePath: String,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {}
): NavDeepLink {
    // Reified T is turned into a KClass here, so the real work happens in the non-inline overload.
    return navDeepLink(basePath, T::class, typeMap, deepLinkBuilder)
}

/**
 * Public inline callers compile a call to this, so its signature must stay stable.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T : Any> navDeepLink(
    basePath: String,
    route: KClass<T>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink {
    return NavDeepLinkDslBuilder(basePath, route, typeMap).apply(deepLinkBuilder).build()
}
