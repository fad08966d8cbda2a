/*
 * Fills SingleUserEntryActivity's chooseUserViewModel field, using the same view model type as the
 * choose user screen. injectMembers gets an instance from the provider and passes it to the static
 * setter that assigns the field.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseractivity;

import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SingleUserEntryActivity's view model field;
 * holds only the provider, never a cached instance.
 */
public final class SingleUserEntryActivity_MembersInjector implements MembersInjector<SingleUserEntryActivity> {
  private final Provider<ChooseUserViewModel> chooseUserViewModelProvider;

  public SingleUserEntryActivity_MembersInjector(
      Provider<ChooseUserViewModel> chooseUserViewModelProvider) {
    this.chooseUserViewModelProvider = chooseUserViewModelProvider;
  }

  public static MembersInjector<SingleUserEntryActivity> create(
      Provider<ChooseUserViewModel> chooseUserViewModelProvider) {
    return new SingleUserEntryActivity_MembersInjector(chooseUserViewModelProvider);
  }

  @Override
  public void injectMembers(SingleUserEntryActivity instance) {
    // A new provider call on each injection; whether the two user screens share one view model
    // depends only on how that provider is scoped.
    injectChooseUserViewModel(instance, chooseUserViewModelProvider.get());
  }

  public static void injectChooseUserViewModel(SingleUserEntryActivity instance,
      ChooseUserViewModel chooseUserViewModel) {
    instance.chooseUserViewModel = chooseUserViewModel;
  }
}
