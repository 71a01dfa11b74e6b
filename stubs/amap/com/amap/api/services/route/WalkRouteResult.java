// Stand-in for AMap search's walk result: only named in listener signatures (no walk search is asked for).
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {
}
