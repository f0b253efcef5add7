/*
 * Provides factories for lazily initialised values, chosen by a mode number or fixed to one holder
 * type, and a reader that loads a single serialized String object from a file. The reader logs any
 * failure and returns null, so callers only have to test for null.
 */
package app.lazy;

import androidx.appcompat.widget.a0_2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

import checks.NullChecks;

import logging.ErrorLog;

import lang.LazyValue;
import lang.Lazy;
import lang.SafePublicationLazy;
import lang.UnsafeLazy;

public class LazyUtils {
  /*
    Creates a lazy value for the given mode; modes are counted from 1 and 0 stands for no mode.
   */
  public static final <T> LazyValue<T> lazy(int mode, Function0<? extends T> initialiserAction) {
    LazyValue<T> lazy = null;
    a0_2.e(mode, "mode");
    NullChecks.requireParameter(initialiserAction, "initializer");
    // Mode 0 is rejected before the switch. Modes 1 to 3 map to cases 0 to 2 after the minus one;
    // for example, mode 2 gives case 1 and a SafePublicationLazy. Any other value throws
    // NoWhenBranchMatchedException.
    if (mode == 0) {
      throw new NullPointerException();
    }
        switch (mode - 1) {
            case 0:
                lazy = new Lazy<>(initialiserAction);
                break;
            case 1:
                lazy = new SafePublicationLazy<>(initialiserAction);
                break;
            case 2:
                lazy = new UnsafeLazy<>(initialiserAction);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    return lazy;
  }

  /**
   * Returns the same Lazy type that mode 1 of lazy selects, without a mode check.
   */
  public static final <T> Lazy<T> synchronizedLazy(Function0<? extends T> initialiserAction) {
    NullChecks.requireParameter(initialiserAction, "initializer");
    return new Lazy<>(initialiserAction);
  }

  /**
   * Static synchronized, so calls lock on the class and run one at a time. A file holding any
   * other object type also yields null, with nothing logged.
   */
  public synchronized static String readStringFromFile(File f) {
    FileInputStream fis = null;
    ObjectInputStream ois = null;
    try {
      fis = new FileInputStream(f);
      ois = new ObjectInputStream(fis);
      Object o = ois.readObject();
      if (o instanceof String) {
        return (String) o;
      }
    } catch (FileNotFoundException e) {
      ErrorLog.logMessage("Couldn't open " + f.getName());
    } catch (StreamCorruptedException e) {
      ErrorLog.logMessage("StreamCorruptedException");
    } catch (IOException e) {
      ErrorLog.logMessage("IOException while reading");
    } catch (ClassNotFoundException e) {
      ErrorLog.logMessage("ClassNotFoundException");
    } finally {
      // The streams are closed in reverse order of opening, and a failure while closing is logged
      // instead of thrown.
      try {
        if (ois != null) ois.close();
        if (fis != null) fis.close();
      } catch (IOException e) {
        ErrorLog.logException(e);
      }
    }
    // Reached when the object is not a String or when any caught exception occurred.
    return null;
  }
}
