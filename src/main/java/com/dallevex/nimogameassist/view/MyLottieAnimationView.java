/*
 * Uses reflection right after construction to replace the listener that LottieAnimationView keeps
 * in its private failureListener field with one that only logs the error. Each constructor calls
 * init, which runs hookFailureListener once per instance. The superclass constructor has already
 * run by then, so a composition task started from XML attributes may already hold the original
 * listener. The method therefore also reads the private compositionTask field and moves that task
 * from the original listener to the logging one. Every reflection failure is logged, and the view
 * stays usable.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MyLottieAnimationView extends LottieAnimationView {
   /**
    * This logging replacement is a field initializer, so it is set before init runs in the
    * constructor body.
    */
   private final LottieListener<Throwable> loggingFailureListener = new LottieListener<Throwable>() {
      @Override
      public void onResult(Throwable e) {
         Log.e("NiMoAnimationView", "myFailureListener onResult is null e=" + e.getMessage());
      }
   };

   /**
    * Guards hookFailureListener so that repeated calls do nothing.
    */
   private  boolean hooked = false;

   public MyLottieAnimationView(Context context) {
      super(context);
      init(context, null);
   }

   public MyLottieAnimationView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context,attrs);
   }

   public MyLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init(context,attrs);
   }


   private void init(Context context, @Nullable AttributeSet attrs) {
      hookFailureListener();
   }

   private void hookFailureListener() {
      if (hooked) {
         return;
      }
      hooked = true;

      try {
         Field failureListenerField = LottieAnimationView.class.getDeclaredField("failureListener");
         if (failureListenerField == null) {
            Log.e("NiMoAnimationView", "failureListener is null" );
            return;
         }

         failureListenerField.setAccessible(true);

         try {
            // Clears the FINAL bit in the Field object's accessFlags so the later set can write
            // the field. If this lookup fails, it is only logged, and the set below is still
            // attempted inside the outer catch.
            Field modifiersField = Field.class.getDeclaredField("accessFlags");
            modifiersField.setAccessible(true);
            modifiersField.setInt(failureListenerField,
               failureListenerField.getModifiers() & ~Modifier.FINAL);

         } catch (Exception ex) {
            Log.e("NiMoAnimationView", "modifiersField is null e=" + ex.getMessage() );
            ex.printStackTrace();
         }


         // The original listener is read before the field is overwritten so it can be removed from
         // a pending task.
         Object myOriginalFailureListener = failureListenerField.get(this);

         LottieListener<Throwable> myHackFailureListener = loggingFailureListener;
         failureListenerField.set(this, myHackFailureListener);

         try {
            Field compositionTasksField = LottieAnimationView.class.getDeclaredField("compositionTask");
            if (compositionTasksField == null) {
               Log.e("NiMoAnimationView", "compositionTaskField is null7 e=" );
               return;
            }
            compositionTasksField.setAccessible(true);

            Object myCompositionTask = compositionTasksField.get(this);
            // No task yet means nothing was loaded during construction, so the field swap alone is
            // enough.
            if(myCompositionTask == null) {
               return;
            }

            LottieTask myCompositionTaskNew = null;
            try {
               myCompositionTaskNew =   (LottieTask) myCompositionTask;
               // With no original listener there is nothing to remove, so the task is left
               // unchanged.
               if(myOriginalFailureListener == null) {
                  return;
               }
            } catch (Exception e) {
               Log.e("NiMoAnimationView", "lottieTask is null2 e=" + e.getMessage() );
               return;
            }
            try {
               // The original is removed before the logging listener is added, so the task ends up
               // holding only the logging listener.
               myCompositionTaskNew.removeFailureListener(( LottieListener<Throwable>) myOriginalFailureListener);
               myCompositionTaskNew.addFailureListener(myHackFailureListener);
            } catch (Exception e) {
               Log.e("NiMoAnimationView", "lottieTask is null e=" + e.getMessage() );
               e.printStackTrace();
            }
         } catch (Exception e) {
            e.printStackTrace();
            Log.e("NiMoAnimationView", "compositionTaskField is null3 e=" + e.getMessage() );
         }
      } catch (Throwable t) {
         Log.e("NiMoAnimationView", "lottieTask is null4 e=" + t.getMessage() );
         t.printStackTrace();
      }
   }
}
