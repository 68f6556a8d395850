/*
 * Supplies ContactPickerRepo instances to Dagger by combining a ContactsApi and a
 * SchedulerProvider, each taken from its own provider. Unlike the view-model factories here, no
 * member injection follows construction: get() returns exactly what the constructor built.
 */
package wallet.ui.custom.contact_picker;

import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.wallet.api.ContactsApi;

@SuppressWarnings("unchecked")
public final class ContactPickerRepo_Factory implements Factory<ContactPickerRepo> {
  private final Provider<ContactsApi> contactsApiProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider. get() unwraps it once per
   * call, so the repository receives the SchedulerProvider itself rather than the provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ContactPickerRepo_Factory(
      Provider<ContactsApi> contactsApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contactsApiProvider = contactsApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContactPickerRepo get() {
    return newInstance(contactsApiProvider.get(), schedulerProvider.get());
  }

  public static ContactPickerRepo_Factory create(
      Provider<ContactsApi> contactsApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ContactPickerRepo_Factory(contactsApiProvider, schedulerProvider);
  }

  public static ContactPickerRepo newInstance(ContactsApi contactsApi,
      SchedulerProvider schedulerProvider) {
    return new ContactPickerRepo(contactsApi, schedulerProvider);
  }
}
