package app.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/** A factory for {@link DataSource.Factory} instances. */
public interface DataSourceFactory {

  /**
   * Creates and returns a {@link DataSource.Factory}.
   */
	@NonNull
	DataSource.Factory createDataSource(@NonNull String host, @Nullable TransferListener listener);
}
