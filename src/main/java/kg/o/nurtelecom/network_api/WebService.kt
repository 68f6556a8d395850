/*
 * Keys used with WebServiceQualifier to tell injected service bindings apart, including
 * authenticated and unauthenticated variants and variants with or without a converter factory.
 */
package kg.o.nurtelecom.network_api

enum class WebService {

    LOCATION,
    MY_O_AUTHENTICATED,
    MY_O_AUTHENTICATED_WITH_CONVERTER_FACTORY,
    MY_O_UNAUTHENTICATED_WITH_CONVERTER_FACTORY,
    MY_O_UNAUTHENTICATED,
    WALLET,
    ALGA_WALLET,
    MARKET,
    BASE_LK_URL_AUTH_WITH_CONVERTER,
    CREDITS,
    CREDIT_FLOW,
    MUNICIPALS,
    PETROLEUM,
    MONEY_TRANSFERS,
    SAIMA,
    VACCINATION,
    MANUAL_FINES,
    CARD_ISSUANCE
}
