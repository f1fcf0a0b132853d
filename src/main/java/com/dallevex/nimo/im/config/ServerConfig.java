package com.dallevex.nimo.im.config;

/**
 * The IM module's server settings, held by ImManager (created there, replaced through
 * ImManager.setServerConfig).
 */
public class ServerConfig {
}
