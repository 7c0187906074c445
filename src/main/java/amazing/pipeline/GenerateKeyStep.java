/*
 * When the request has no key yet (null or empty), generates a key and a file name with the
 * engine's KeyGenerator. The key is stored through setTag2 and the file name as the alternate tag.
 * DuplicateCheckStep is queued in every case.
 */
package amazing.pipeline;

import amazing.imageloader.KeyGenerator;
import amazing.imageloader2.ImageRequest;

import android.text.TextUtils;

public class GenerateKeyStep extends BaseStep {

    @Override
    public String getName() {
        return "generate_key";
    }

    @Override
    public void execute(ImageRequest request) {
        if (TextUtils.isEmpty(request.getKey())) {

            KeyGenerator generator = request.getEngine().getDispatcher();
            String key = generator.generateKey(request);
            request.setTag2(key);

            String fileName = generator.generateFileName(request);
            request.setAlternateTag(fileName);
        }

        request.addAction(new DuplicateCheckStep());
    }
}
