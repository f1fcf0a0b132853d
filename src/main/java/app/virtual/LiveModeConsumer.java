/*
 * Empty base for mode consumers, inheriting NoOpLiveModeProvider unchanged.
 */
package app.virtual;

import app.zentelix.mode.NoOpLiveModeProvider;

public class LiveModeConsumer extends NoOpLiveModeProvider {
}
