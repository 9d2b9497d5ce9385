/*
 * A serializable location value holding city, county, state, postal and country codes, with a text
 * form and two ways of comparing points. The shorter constructors pass nulls to the five-argument
 * one, so trimming and upper-casing happen in one place, while the copy constructor and the
 * setters store values exactly as they are. equals compares city and state through equalsCS when
 * both points have them and falls back to postal codes otherwise, and hashCode stays constant so
 * that fallback cannot split equal points into different hash buckets.
 */
package com.garbero.thirdparty.randmcnally;

import java.io.Serializable;

public class CityStatePoint implements Serializable {

    private String city;
    private String countyCode;
    private String stateCode;
    private String postalCode;
    private String countryCode;

    public CityStatePoint(String city, String stateCode) {
        // Missing parts are passed as null, and the main constructor leaves a null field null
        // rather than an empty string.
        this(city, null, stateCode, null, null);
    }

    public CityStatePoint(String city, String stateCode, String postalCode) {
        this(city, null, stateCode, postalCode, null);
    }

    public CityStatePoint(String city, String countyCode, String stateCode, String postalCode) {
        this(city, countyCode, stateCode, postalCode, null);
    }

    /**
     * City, county, state and postal code are trimmed and upper-cased; the country code is kept as given.
     */
    public CityStatePoint(String city, String countyCode, String stateCode, String postalCode, String countryCode) {
        this.city = (city != null) ? city.trim().toUpperCase() : null;
        this.countyCode = (countyCode != null) ? countyCode.trim().toUpperCase() : null;
        this.stateCode = (stateCode != null) ? stateCode.trim().toUpperCase() : null;
        this.postalCode = (postalCode != null) ? postalCode.trim().toUpperCase() : null;
        this.countryCode = countryCode;
    }

    public CityStatePoint(CityStatePoint original) {
        // Fields are copied as stored, without trimming or upper-casing again, so a value changed
        // through a setter carries over unchanged.
        this.city = original.city;
        this.countyCode = original.countyCode;
        this.stateCode = original.stateCode;
        this.postalCode = original.postalCode;
        this.countryCode = original.countryCode;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Setters do not trim or upper-case, and equalsCS compares city and state case-sensitively, so
     * setting "dallas" here will not match a point built with "Dallas".
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String toString() {
        // Example: city "DALLAS", no county, state "TX", postal "75201", country "US" gives
        // "DALLAS,TX 75201 US". A city without a state is left out entirely, and a point with none
        // of these fields set returns null.
        String result = null;

        if (city != null && stateCode != null) {
            result = city + ((countyCode != null) ? "," + countyCode : "") + "," + stateCode;
        }

        if (postalCode != null) {
            result = ((result != null) ? result + " " : "") + postalCode;
        }

        if (countryCode != null) {
            result = ((result != null) ? result + " " : "") + countryCode;
        }

        return result;
    }

    /**
     * Compares city, state and county code; false if either side lacks city or state.
     */
    public boolean equalsCS(CityStatePoint ct) {
        if (ct.getCity() == null || ct.getStateCode() == null ||
                this.city == null || this.stateCode == null)
            return false;
        else {
            // City and state are compared case-sensitively, which relies on the constructor having
            // upper-cased both sides. County matches when both are null, or when both are set and
            // equal ignoring case.
            boolean isEqual = ct.getStateCode().equals(this.stateCode) && ct.getCity().equals(this.city);
            //check county code
            isEqual &= (ct.getCountyCode() == null && this.countyCode == null) ||
                       (ct.getCountyCode() != null && this.countyCode != null &&
                        ct.getCountyCode().equalsIgnoreCase(this.countyCode));
            return isEqual;
        }
    }

    /**
     * Compares by city/state when both sides have them, otherwise by postal code.
     */
    public boolean equals(Object ctsp) {
        if (!(ctsp instanceof CityStatePoint))
            return false;

        CityStatePoint ct = (CityStatePoint)ctsp;
        // When either side lacks city or state, only postal codes decide. For example, a city-only
        // point and a state-only point that both have no postal code compare equal.
        if (ct.getCity() != null && ct.getStateCode() != null &&
            this.city != null && this.stateCode != null)
            return equalsCS(ct);
        else
            return (ct.getPostalCode() == null && this.postalCode == null) ||
                (ct.getPostalCode() != null && this.postalCode != null &&
                 ct.getPostalCode().equals(this.postalCode));
    }

    /**
     * Constant, because equals falls back from city/state to postal code, so two equal points
     * need not share any field.
     */
    public int hashCode() {
        return 0;
    }
}
