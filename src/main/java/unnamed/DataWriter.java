/*
 * Writes one captured value to a given file through a Glide Encoder, and reports the encoder's
 * success flag as the filter's answer for that file.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

public class DataWriter<DataType> implements DiskCache.Filter {
   public final Encoder<DataType> encoder;

   public final DataType data;

   public final Options options;

   public DataWriter(Encoder<DataType> encoder, DataType data, Options options) {
      this.encoder = encoder;
      this.data = data;
      this.options = options;
   }


   @Override
   public boolean accept(@NonNull File file) {
      return this.encoder.encode(this.data,file,this.options);
   }
}
