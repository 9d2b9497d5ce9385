package com.garbero.thirdparty.randmcnally;

/*
 * Corresponding detail mileage information for each point
 */
public class PointDetail extends CityStatePoint {
    protected int m_segmentMiles;
    protected int m_segmentTime;

    /**
     * Takes its location fields from the given point, which must not be null.
     */
    public PointDetail(CityStatePoint cs, int miles, int time) {
        super(cs);
        m_segmentMiles = miles;
        m_segmentTime = time;
    }

    /**
     * Get miles from previous point in the specified route
     */
    public int getSegmentMiles() {
        return m_segmentMiles;
    }

    /**
     * Get time required to travel from the previous point to the current point
     */
    public int getSegmentTime() {
        return m_segmentTime;
    }

    @Override
    public String toString() {
        String result = super.toString();

        result += "; Mileage=" + m_segmentMiles;
        result += "; Time=" + m_segmentTime;

        return result;
    }
    
    /**
     * Only checks the city, stateCode, postalCode fields.
     * 
     * Two PointDetails are equal if all 3 attributes are equal. 
     */
    @Override
    public boolean equals(Object o) {
        // County, country, segment miles and segment time are ignored. Comparisons are
        // case-sensitive and treat two nulls as equal.
        if (!(o instanceof PointDetail)) 
            return false;
        PointDetail p = (PointDetail)o;
        if (this.getCity() == null) {
            if (p.getCity() != null)
                return false;
        } else if (!this.getCity().equals(p.getCity()))
            return false;
        if (this.getStateCode() == null) {
            if (p.getStateCode() != null)
                return false;
        } else if (!this.getStateCode().equals(p.getStateCode()))
            return false;
        if (this.getPostalCode() == null) {
            if (p.getPostalCode() != null)
                return false;
        } else if (!this.getPostalCode().equals(p.getPostalCode()))
            return false;
        return true;
    }

    /**
     * Hash code over the same fields as <code>equals</code>.
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so points that compare equal hash
        // alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getCity() == null) ? 0 : getCity().hashCode());
        result = prime * result + ((getStateCode() == null) ? 0 : getStateCode().hashCode());
        result = prime * result + ((getPostalCode() == null) ? 0 : getPostalCode().hashCode());
        return result;
    }
}
