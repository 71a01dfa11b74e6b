// Stand-in for AMap search's RouteBusWalkItem: the walk of a bus step (one straight WalkStep).
package com.amap.api.services.route;

import java.util.List;

public class RouteBusWalkItem extends Path {
    List<WalkStep> steps;

    public List<WalkStep> getSteps() {
        return steps;
    }
}
