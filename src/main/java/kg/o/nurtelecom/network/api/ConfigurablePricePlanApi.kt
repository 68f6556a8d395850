package kg.o.nurtelecom.network.api

/**
 * This declares no endpoints, so the Retrofit proxy built from it exposes no calls.
 */
interface ConfigurablePricePlanApi
