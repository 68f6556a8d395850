package auth.domain.model

/**
 * Enum representing authentication-related parameters for analytics events
 * These parameters provide context for the authentication event
 * 
 * @property parameterName The actual parameter name used in analytics
 */
enum class AuthParameter(val parameterName: String) {
    /**
     * Parameter indicating the type of login method used
     */
    LOGIN_TYPE("login_type"),
    
    /**
     * Value for parameter when login is via SMS code
     */
    LOGIN_BY_SMS("sms"),
    
    /**
     * Value for parameter when login is via password
     */
    LOGIN_BY_PASSWORD("password")
}
