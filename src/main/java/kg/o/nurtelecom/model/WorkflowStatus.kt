/*
 * Gson-mapped workflow result: detail holds one of the nested Status constants, and state reuses
 * Response.Status.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

import kg.o.nurtelecom.network_api.moy_o.model.Response

class WorkflowStatus {

	@SerializedName("detail")
	var detail: Status? = null

	var state: Response.Status? = null

	enum class Status {
		STATE_OK,
		ALREADY_ENABLED,
		ALREADY_DISABLED,
		ACTIVE_FAILED,
		/**
		 * Gson reads the JSON value "conflict" into UNAVAILABLE. Every other constant has to
		 * arrive spelled exactly as its name.
		 */
		@SerializedName("conflict")
		UNAVAILABLE,
		STATE_ERROR_LOW_BALANCE,
		STATE_ERROR_SUBS_IS_ABSENT,
		STATE_ERROR_SUBS_HAS_WRONG_ROLE
	}
}
