package com.dallevex.permissions;

/**
 * Declares no members; Rationale receives it as the current request.
 */
public interface Request {
}
