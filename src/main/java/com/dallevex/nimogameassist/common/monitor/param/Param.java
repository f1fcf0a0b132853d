package com.dallevex.nimogameassist.common.monitor.param;

import app.report3.BaseReport;

/**
 * Base of the monitor report params: the report fields every param carries (room id, version)
 * are BaseReport's, which the other report params extend too.
 */
public class Param extends BaseReport {
}
