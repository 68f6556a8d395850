package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel

@Parcel
class Detalization(
    @SerializedName("type")
    var type: Type? = null,     //Тип детализации
    var date: Date? = null,        //Дата
    var value: Long = 0,                  //Если тип равен 3, 4 или 5, это длительность в секундах, иначе это сумма, списанная с баланса
    var cost: Double? = null,             //Стоимость в тыйынах, если есть
    var agent: String? = null,         //Наименование оператора/услуги/сервиса/рекламного агентства, если есть
    var isReplenishments: Boolean = false,       //Флаг пополнения счета, актуально для типа 1
    @SerializedName("msisdn")
    var phoneNumber: String? = null    //номер с которого приходил звонок, актуально для типа 4
) : Comparable<Detalization> {

    /**
     * Enum type of detalization.
     */
    enum class Type private constructor(value: Int) {
        /**
         * Gson matches these string codes, not the constructor value, which is not stored as a
         * property.
         */
        @SerializedName("1")
        GPRS_OR_REPLENISHMENT(1),   //Данные или пополнение
        @SerializedName("2")
        OUT_SMS(2),                 //Исходящее СМС
        /**
         * Declared before codes 3 and 4, so ordinal does not follow the code.
         */
        @SerializedName("5")
        INCOME_SMS(5),              //Входящее СМС
        @SerializedName("3")
        OUT_CALL(3),                //Исходящий звонок
        @SerializedName("4")
        INCOME_CALL(4),             //Входящий звонок
        @SerializedName("6")
        CHARGE(6)                   //Списание
    }

    /**
     * Negated, so sorting puts the newest date first. Both dates must be non-null or this throws.
     */
    override fun compareTo(other: Detalization): Int {
        return -date!!.compareTo(other.date)
    }
}
