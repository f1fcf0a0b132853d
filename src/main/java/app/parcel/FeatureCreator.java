/*
 * Builds a Feature from a Parcel. A loop runs while the parcel's data position is below a bound
 * taken at the start, and it routes each entry by its field id into a name (1), an int (2) or a
 * long (3). The Feature is then constructed from whatever was collected.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel in) {
      String name = null;
      int end = SafeParcelReader.I(in);
      int intField = 0;
      // When the parcel holds no such field, the name stays null, the int stays 0 and the long
      // stays -1.
      long longField = -1L;

      while(in.dataPosition() < end) {
         int header = SafeParcelReader.A(in);
         int fieldId = SafeParcelReader.u(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Ids other than 1, 2 and 3 are passed here, so unknown fields do not stop the
                  // loop.
                  SafeParcelReader.H(in, header);
               } else {
                  longField = SafeParcelReader.E(in, header);
               }
            } else {
               intField = SafeParcelReader.C(in, header);
            }
         } else {
            name = SafeParcelReader.o(in, header);
         }
      }

      SafeParcelReader.t(in, end);
      return new Feature(name, intField, longField);
   }

   /**
    * Returns a Feature array of the requested size with every slot null, as Parcelable.Creator
    * expects.
    */
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
