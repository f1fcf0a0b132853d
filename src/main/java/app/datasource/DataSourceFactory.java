package app.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import upstream.DataSource2;
import upstream.TransferListener;

/** A factory for {@link DataSource2.Factory} instances. */
public interface DataSourceFactory {

  /**
   * Creates and returns a {@link DataSource2.Factory}.
   */
	@NonNull
	DataSource2.Factory createDataSource(@NonNull String host, @Nullable TransferListener<? super DataSource2> listener);
}
