// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder): forward geocoding is never requested; only the listener's parameter type.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
