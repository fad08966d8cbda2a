/*
 * Custom scope annotation, kept at runtime, used by the login graph.
 */
package ch.galnono.syzapp.di.base.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class LoginScope
