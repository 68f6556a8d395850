/*
 * Supplies the Retrofit for the unauthenticated-routes binding from a Context alone: get() asks
 * contextProvider for a value, passes it to MoyOWebservice through the static provide method, and
 * returns the module's Retrofit after a null check.
 */
package kg.o.nurtelecom.network_api.moy_o;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory implements Factory<Retrofit> {
  private final MoyOWebservice module;

  /**
   * The only dependency; this factory takes no OkHttpClient provider, so any client must come from
   * inside the module method.
   */
  private final Provider<Context> contextProvider;

  public MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory(MoyOWebservice module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each call runs the module method again, and nothing is cached here.
    return provideRetrofitForUnauthenticatedRoutes$network_api_productRelease(module, contextProvider.get());
  }

  public static MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory create(MoyOWebservice module, Provider<Context> contextProvider) {
    return new MoyOWebservice_ProvideRetrofitForUnauthenticatedRoutes$network_api_productReleaseFactory(module, contextProvider);
  }

  public static Retrofit provideRetrofitForUnauthenticatedRoutes$network_api_productRelease(MoyOWebservice instance, Context context) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForUnauthenticatedRoutes$network_api_productRelease(context));
  }
}
