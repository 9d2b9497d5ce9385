/*
 * Checked exception carrying a numeric service error code, from which a readable message is built
 * when it is asked for. Some codes stand alone, while others fall in fourteen-code ranges
 * FIRST..LAST, where the distance from FIRST identifies the point in the route. getSingleErrorCode
 * collapses a ranged code to its FIRST value, and getPointIndex turns the distance into a 1-based
 * point number shifted by the optional point offset. getMileMakerError switches on the collapsed
 * code to choose a message, and getMessage adds a fixed prefix to it.
 */
package com.garbero.thirdparty.randmcnally;

public class MileageException extends Exception {
    public static final int MILEMAKER_HANGING = 200;
    //Null request point submit to milemaker
    public static final int MILEMAKER_NULLREQUESTPOINT = 201;
    //Zero request point submit to milemaker
    public static final int MILEMAKER_ZEROREQUESTPOINT = 202;
    //long route cannot be optimized
    public static final int MILEMAKER_LONG_ROUTE_OPT = 203;

    /**
     * Like every other per-point range here (5..18, 20..33, 35..48, 50..63, 65..78, 80..93), this
     * range spans fourteen codes, one per point position.
     */
    public static final int ERROR_INVALID_ZIP_FIRST = 210;
    public static final int ERROR_INVALID_ZIP_LAST = 223;

    public static final int INVALID_REQUESTTYPE = 230;

    public static final int MILEMAKER_NOT_FOUND = 2;
    public static final int MILEMAKER_GENERAL = 3;

    public static final int INVALID_REQUEST_TYPE = 1;

    public static final int INVALID_CITY_FIRST = 5;
    public static final int INVALID_CITY_LAST = 18;

    public static final int INVALID_STATE_FIRST = 20;
    public static final int INVALID_STATE_LAST = 33;

    public static final int ERROR_AMBIGUOUS_CS_FIRST = 35; // Ambiguous City/State combination
    public static final int ERROR_AMBIGUOUS_CS_LAST = 48;

    public static final int ERROR_SECONDARY = 49; // Secondary Error Code

    public static final int ERROR_ROUTER_FIRST = 50;
    public static final int ERROR_ROUTER_LAST = 63; //router error

    public static final int INVALID_ZIP_REQUEST_TYPE = 64;

    public static final int ERROR_MULTIPLE_CITY_ZIP_FIRST = 65;
    public static final int ERROR_MULTIPLE_CITY_ZIP_LAST = 78;

    public static final int ERROR_REQUEST_IN_PROGRESS = 79; // request in progress

    public static final int ERROR_CALC_FIRST = 80;
    public static final int ERROR_CALC_LAST = 93;

    public static final int ERROR_DUP_CITIES_OPTIMIZATION = 94;
    public static final int ERROR_CONTACT_TDM = 95;
    public static final int ERROR_OUT_OF_TRANSACTIONS = 96;
    public static final int ERROR_OPTIMIZATION_MANY_CITIES = 97;
    public static final int ERROR_OPTIMIZATION_FEW_CITIES = 98;
    public static final int ERROR_NO_OPTIMIZATION = 99;

    /**
     * Raw code as received. The offset defaults to 0 and is only added to the point index.
     */
    protected int m_code;
    protected int m_pointOffset = 0;

    /**
     * No message text is stored, and getMessage builds the text from the code each time it is
     * called.
     */
    public MileageException(int code) {
        m_code = code;
    }

    /**
     * Affects only getPointIndex and the messages that include a point number, not the code or its
     * range.
     */
    public void setPointOffset(int pointOffset) {
        m_pointOffset = pointOffset;
    }

    public String getMessage() {
        return "Milemaker error response: " + getMileMakerError();
    }

    public int getErrCode() {
        return m_code;
    }

    /**
     * 1-based position of the offending point within its error range, plus the point offset.
     */
    public int getPointIndex() {
        // Example: code 22 collapses to 20, giving 22 - 20 + 1 = 3, so the message reads "Invalid
        // state # 3", or 13 with an offset of 10. For a code outside any range, getSingleErrorCode
        // returns the code itself, so the result is 1 plus the offset.
        return m_code - getSingleErrorCode() + 1 + m_pointOffset;
    }

    /**
     * Maps a code within a per-point range to the first code of that range.
     */
    public int getSingleErrorCode() {
        // The ranges do not overlap one another or any standalone code, so the order of these
        // checks does not change the result. A code outside every range is returned unchanged, so
        // the switch in getMileMakerError can match the standalone constants directly.
        if (m_code >= INVALID_CITY_FIRST && m_code <= INVALID_CITY_LAST)
            return INVALID_CITY_FIRST;
        else if (m_code >= INVALID_STATE_FIRST &&
                 m_code <= INVALID_STATE_LAST)
            return INVALID_STATE_FIRST;
        else if (m_code >= ERROR_AMBIGUOUS_CS_FIRST &&
                 m_code <= ERROR_AMBIGUOUS_CS_LAST)
            return ERROR_AMBIGUOUS_CS_FIRST;
        else if (m_code >= ERROR_ROUTER_FIRST &&
                 m_code <= ERROR_ROUTER_LAST)
            return ERROR_ROUTER_FIRST;
        else if (m_code >= ERROR_MULTIPLE_CITY_ZIP_FIRST &&
                 m_code <= ERROR_MULTIPLE_CITY_ZIP_LAST)
            return ERROR_MULTIPLE_CITY_ZIP_FIRST;
        else if (m_code >= ERROR_CALC_FIRST &&
                 m_code <= ERROR_CALC_LAST)
            return ERROR_CALC_FIRST;
        else if (m_code >= ERROR_INVALID_ZIP_FIRST &&
                 m_code <= ERROR_INVALID_ZIP_LAST)
            return ERROR_INVALID_ZIP_FIRST;
        else
            return m_code;
    }

    public String getMileMakerError() {
        String result;
        // Ranged cases add the point index to the message. Codes that match no constant, such as
        // 4, 19 or 34, fall to the default text.
        switch (getSingleErrorCode()) {
        case INVALID_STATE_FIRST:
            result = "Invalid state # " + getPointIndex();
            break;
        case MILEMAKER_HANGING:
            result = "No response from milemaker, milemaker server may need to be restarted";
            break;
        case INVALID_CITY_FIRST:
            result = "Invalid address for point # " + getPointIndex();
            break;
        case ERROR_ROUTER_FIRST:
            result = "Router error code # " + getPointIndex();
            break;
        case INVALID_REQUESTTYPE:
            result = "Invalid Mile Maker Request Type";
            break;
        case ERROR_AMBIGUOUS_CS_FIRST:
            result = "Ambiguous City/State combination for point # " + getPointIndex() + ".  " +
                        "A valid zip is needed to resolve ambiguity.";
            break;
        case MILEMAKER_NULLREQUESTPOINT:
            result = "Null request point submitted to milemaker";
            break;
        case MILEMAKER_ZEROREQUESTPOINT:
            result = "Zero request point submitted to milemaker";
            break;
        case ERROR_CONTACT_TDM:
            result = "Please contact TDM";
            break;
        case ERROR_DUP_CITIES_OPTIMIZATION:
            result = "No duplicate cities for optimization  ";
            break;
        case ERROR_MULTIPLE_CITY_ZIP_FIRST:
            result = "Multiple ZIP City for point # " + getPointIndex();
            break;
        case ERROR_OPTIMIZATION_FEW_CITIES:
            result = "Two few  cities for optimization";
            break;
        case MILEMAKER_LONG_ROUTE_OPT:
            result = "Too many cities for optimization";
            break;
        case ERROR_OPTIMIZATION_MANY_CITIES:
            result = "Two many cities for optimization";
            break;
        case ERROR_NO_OPTIMIZATION:
            result = "Did not purchase optimization";
            break;
        case ERROR_OUT_OF_TRANSACTIONS:
            result = "Out of transactions";
            break;
        case ERROR_CALC_FIRST:
            result = "Calc. error for point # " + getPointIndex();
            break;
        case ERROR_SECONDARY:
            result = "Secondary Error Code";
            break;
        case INVALID_ZIP_REQUEST_TYPE:
            result = "Invalid ZIP request Type";
            break;
        case ERROR_INVALID_ZIP_FIRST:
            result = "Invalid ZIP code for point # " + getPointIndex();
            break;
        case MILEMAKER_NOT_FOUND:
            result = "The milemaker is not found or there no permission to access it";
            break;
        case MILEMAKER_GENERAL:
            result = "Geneal failure of the requestor thread";
            break;
        case INVALID_REQUEST_TYPE:
            result = "Invalid Request Type";
            break;
        default:
            result = "Unknown error to milemaker";
        }
        return result;
    }
}
