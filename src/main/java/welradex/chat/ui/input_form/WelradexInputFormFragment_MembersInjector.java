/*
 * Injects a WelradexInputFormVM into an existing WelradexInputFormFragment by writing straight to
 * the fragment's vm field. The value is taken from the provider on each injectMembers call.
 */
package welradex.chat.ui.input_form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelradexInputFormFragment_MembersInjector implements MembersInjector<WelradexInputFormFragment> {
  private final Provider<WelradexInputFormVM> vmProvider;

  public WelradexInputFormFragment_MembersInjector(Provider<WelradexInputFormVM> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<WelradexInputFormFragment> create(
      Provider<WelradexInputFormVM> vmProvider) {
    return new WelradexInputFormFragment_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(WelradexInputFormFragment instance) {
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(WelradexInputFormFragment instance,
      WelradexInputFormVM vm) {
    // This is a direct field write, so vm must stay visible to this package and must not be
    // private or final.
    instance.vm = vm;
  }
}
