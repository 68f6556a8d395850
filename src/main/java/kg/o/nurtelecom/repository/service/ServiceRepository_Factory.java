/*
 * Creates ServiceRepository instances from six dependencies: the service, auth and MMP event APIs,
 * a scheduler, the DbController and a ServerErrorHandler. The constructor and create only store
 * the providers. get resolves all six, in declaration order, each time it is called and hands them
 * to newInstance, which performs the single constructor call. TariffRepository_Factory asks for
 * the same three API types and DbController, but it does not take ServerErrorHandler and adds
 * preferences and a special tariff API. Keeping the parameter lists aligned across constructor,
 * create, get and newInstance is what lets each value reach the right repository argument.
 */
package kg.o.nurtelecom.repository.service;

import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kg.o.nurtelecom.network.api.AuthApi;
import kg.o.nurtelecom.network.api.MmpEventApi;
import kg.o.nurtelecom.network.api.ServiceApi;

import storage.database.lk.DbController;

public final class ServiceRepository_Factory implements Factory<ServiceRepository> {
  private final Provider<ServiceApi> serviceProvider;

  private final Provider<AuthApi> authServiceProvider;

  private final Provider<MmpEventApi> mmpServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DbController> dbProvider;

  private final Provider<ServerErrorHandler> errorHandlerProvider;

  public ServiceRepository_Factory(Provider<ServiceApi> serviceProvider, Provider<AuthApi> authServiceProvider, Provider<MmpEventApi> mmpServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DbController> dbProvider, Provider<ServerErrorHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.mmpServiceProvider = mmpServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.dbProvider = dbProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ServiceRepository get() {
    // Six provider calls per invocation, and a new ServiceRepository is returned every time.
    return newInstance(serviceProvider.get(), authServiceProvider.get(), mmpServiceProvider.get(), schedulerProvider.get(), dbProvider.get(), errorHandlerProvider.get());
  }

  public static ServiceRepository_Factory create(Provider<ServiceApi> serviceProvider, Provider<AuthApi> authServiceProvider, Provider<MmpEventApi> mmpServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DbController> dbProvider, Provider<ServerErrorHandler> errorHandlerProvider) {
    return new ServiceRepository_Factory(serviceProvider, authServiceProvider, mmpServiceProvider, schedulerProvider, dbProvider, errorHandlerProvider);
  }

  /**
   * Only entry to the ServiceRepository constructor in this factory; usable directly with already
   * built dependencies.
   */
  public static ServiceRepository newInstance(ServiceApi service, AuthApi authService, MmpEventApi mmpService, SchedulerProvider schedulerProvider, DbController db, ServerErrorHandler errorHandler) {
    return new ServiceRepository(service, authService, mmpService, schedulerProvider, db, errorHandler);
  }
}
