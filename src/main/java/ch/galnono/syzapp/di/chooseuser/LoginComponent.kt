/*
 * Login graph that depends on AppComponent; it must be built with an AppComponent instance and
 * sees only the bindings that component publishes.
 */
package ch.galnono.syzapp.di.chooseuser

import ch.galnono.syzapp.di.base.AppComponent
import ch.galnono.syzapp.di.base.scope.LoginScope
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity

import dagger.Component

@LoginScope
@Component(modules = [ChooseUserModule::class], dependencies = [AppComponent::class])
interface LoginComponent {

    /**
     * Fills injectable fields of the two user-selection activities.
     */
    fun inject(activity: ChooseUserActivity)
    fun inject(activity: SingleUserEntryActivity)

}
