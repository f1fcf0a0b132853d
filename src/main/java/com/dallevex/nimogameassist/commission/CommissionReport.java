/*
 * Memberless marker annotation; with no Retention tag it defaults to class retention.
 */
package com.dallevex.nimogameassist.commission;

public @interface CommissionReport {
}
