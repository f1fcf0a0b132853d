package com.dallevex.mtp.data.transporter.param;

/**
 * The parameters of a request a transporter carries; each kind of transporter adds what it reads.
 */
public interface Params {
}
