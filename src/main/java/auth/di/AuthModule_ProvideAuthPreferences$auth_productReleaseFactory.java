/*
 * Dagger factory that produces AuthPreferences by asking the held module, passing a Context from
 * the provider; the static create and provide methods let generated code use it without writing
 * the wiring by hand.
 */
package auth.di;

import android.content.Context;

import auth.storage.AuthPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthPreferences$auth_productReleaseFactory implements Factory<AuthPreferences> {
	private final AuthModule module;

	private final Provider<Context> contextProvider;

	public AuthModule_ProvideAuthPreferences$auth_productReleaseFactory(AuthModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public AuthPreferences get() {
		// The provider is queried on every call; this class caches nothing itself.
		return provideAuthPreferences$auth_productRelease(module, contextProvider.get());
	}

	public static AuthModule_ProvideAuthPreferences$auth_productReleaseFactory create(
			AuthModule module, Provider<Context> contextProvider) {
		return new AuthModule_ProvideAuthPreferences$auth_productReleaseFactory(module, contextProvider);
	}

	public static AuthPreferences provideAuthPreferences$auth_productRelease(AuthModule instance,
			Context context) {
		// checkNotNullFromProvides throws if the module returns null, so get never yields null.
		return Preconditions.checkNotNullFromProvides(instance.provideAuthPreferences$auth_productRelease(context));
	}
}
