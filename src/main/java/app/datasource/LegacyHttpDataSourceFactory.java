package app.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/** A factory for {@link HttpDataSource.Factory} instances. */
@Deprecated
public interface LegacyHttpDataSourceFactory {

  /**
   * Creates and returns a {@link HttpDataSource.Factory}.
   */
	@NonNull
	HttpDataSource.Factory createDataSource(@NonNull String host, @Nullable TransferListener listener);
}
