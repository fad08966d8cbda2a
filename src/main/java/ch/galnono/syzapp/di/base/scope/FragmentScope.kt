/*
 * Custom scope annotation, kept at runtime, for fragment-lifetime bindings.
 */
package ch.galnono.syzapp.di.base.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class FragmentScope
