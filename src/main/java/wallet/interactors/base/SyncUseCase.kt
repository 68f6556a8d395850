package wallet.interactors.base

/**
 * Use Case, которое выполняется в синхронном режиме, на потоке, который вызвал Use Case.
 */
abstract class SyncUseCase<Type, in Params> {

    /**
     * @param params общие параметры, указываемые при вызове запроса
     */
    abstract fun run(params: Params): Type
}
