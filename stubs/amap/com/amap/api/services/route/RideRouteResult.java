// Stand-in for AMap search's ride result: only named in listener signatures (no ride search is asked for).
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {
}
