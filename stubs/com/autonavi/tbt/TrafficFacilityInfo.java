// Stand-in for AMap navi's TrafficFacilityInfo (com.autonavi.tbt): no navigation engine runs here, so this is never filled; only the type of a listener parameter.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
