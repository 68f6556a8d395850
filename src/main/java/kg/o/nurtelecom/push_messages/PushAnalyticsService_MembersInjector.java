/*
 * Injects a PushRepository into a PushAnalyticsService as a Dagger Lazy rather than a ready
 * instance. The repository is then obtained from its Provider only when the service first calls
 * get() on it.
 */
package kg.o.nurtelecom.push_messages;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kg.o.nurtelecom.repository.PushRepository;

public final class PushAnalyticsService_MembersInjector implements MembersInjector<PushAnalyticsService> {
  private final Provider<PushRepository> pushRepositoryProvider;

  public PushAnalyticsService_MembersInjector(Provider<PushRepository> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<PushAnalyticsService> create(
      Provider<PushRepository> pushRepositoryProvider) {
    return new PushAnalyticsService_MembersInjector(pushRepositoryProvider);
  }

  @Override
  public void injectMembers(PushAnalyticsService instance) {
    // DoubleCheck.lazy wraps the provider so the first get() fetches the repository and later
    // calls return that same cached object; each injectMembers call creates a new wrapper.
    injectPushRepository(instance, DoubleCheck.lazy(pushRepositoryProvider));
  }

  public static void injectPushRepository(PushAnalyticsService instance,
      Lazy<PushRepository> pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
