package com.syrenor.upskill

import android.os.BaseBundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Host completion for Robolectric: a Bundle made without a class loader keeps its class's loader,
 * which on Android is the boot class loader, whose fields Gson can write (the course's Achievements
 * tab logs Gson().toJson(bundle)). Here it would be Robolectric's sandbox loader, whose open jar
 * files Gson can't write, so such a bundle keeps none: reading parcelled values, Parcel then falls
 * back to its own class's loader, which is that same sandbox loader.
 */
@Implements(BaseBundle::class)
class BundleLoaderShadow {
    @RealObject
    private lateinit var bundle: BaseBundle

    @Implementation
    protected fun __constructor__(loader: ClassLoader?, capacity: Int) {
        Shadow.invokeConstructor(
            BaseBundle::class.java, bundle,
            ClassParameter.from(ClassLoader::class.java, loader),
            ClassParameter.from(Int::class.javaPrimitiveType, capacity)
        )
        if (loader == null) ReflectionHelpers.setField(bundle, "mClassLoader", null)
    }
}
