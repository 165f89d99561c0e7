/*
 * Holds a fixed set of codec objects built once in the static initializer, each pairing an encoder
 * with a decoder. Most are SlideAnimator instances and the rest are Saver instances. Each codec is
 * defined by which encoder and decoder classes it uses and by the integer each one receives, so
 * each field must keep its exact pair of arguments. applyOrFalse runs an applier on a value that
 * may be absent.
 */
package unnamed;

public abstract class SerializerTable {
   /**
    * The field letters do not group by type: codecQ to codecT, codecW to codecY and codecCc to
    * codecEe are Saver objects placed among SlideAnimator ones. Check the declared type before
    * using one field in place of another.
    */
   public static final SlideAnimator codecA;
   public static final SlideAnimator codecB;
   public static final SlideAnimator codecC;
   public static final SlideAnimator codecD;
   public static final SlideAnimator codecE;
   public static final SlideAnimator codecF;
   public static final SlideAnimator codecG;
   public static final SlideAnimator codecH;
   public static final SlideAnimator codecI;
   public static final SlideAnimator codecJ;
   public static final SlideAnimator codecK;
   public static final SlideAnimator codecL;
   public static final SlideAnimator codecM;
   public static final SlideAnimator codecN;
   public static final SlideAnimator codecO;
   public static final SlideAnimator codecP;
   public static final Saver codecQ;
   public static final Saver codecR;
   public static final Saver codecS;
   public static final Saver codecT;
   public static final SlideAnimator codecU;
   public static final SlideAnimator codecV;
   public static final Saver codecW;
   public static final Saver codecX;
   public static final Saver codecY;
   public static final SlideAnimator codecZ;
   public static final SlideAnimator codecAa;
   public static final SlideAnimator codecBb;
   public static final Saver codecCc;
   public static final Saver codecDd;
   public static final Saver codecEe;

   static {
      // The encoder and decoder locals are reused. Each is reassigned with a new instance just
      // before the codec that takes it. For example, codecA gets IntEncoderA(27) with
      // IntDecoderA(8), while codecB gets IntEncoderB(4) with a new IntDecoderA(20).
      IntEncoderA encoderA = new IntEncoderA(27);
      IntDecoderA decoderA = new IntDecoderA(8);
      codecA = new SlideAnimator(encoderA, decoderA);
      IntEncoderB encoderB = new IntEncoderB(4);
      decoderA = new IntDecoderA(20);
      codecB = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(16);
      IntDecoderB decoderB = new IntDecoderB(2);
      codecC = new SlideAnimator(encoderB, decoderB);
      encoderB = new IntEncoderB(23);
      decoderB = new IntDecoderB(4);
      codecD = new SlideAnimator(encoderB, decoderB);
      encoderB = new IntEncoderB(25);
      decoderB = new IntDecoderB(5);
      codecE = new SlideAnimator(encoderB, decoderB);
      encoderB = new IntEncoderB(2);
      decoderA = new IntDecoderA(17);
      codecF = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(13);
      decoderA = new IntDecoderA(28);
      codecG = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(24);
      decoderB = new IntDecoderB(6);
      codecH = new SlideAnimator(encoderB, decoderB);
      encoderB = new IntEncoderB(26);
      decoderB = new IntDecoderB(7);
      codecI = new SlideAnimator(encoderB, decoderB);
      encoderB = new IntEncoderB(27);
      decoderA = new IntDecoderA(7);
      codecJ = new SlideAnimator(encoderB, decoderA);
      encoderA = new IntEncoderA(28);
      decoderA = new IntDecoderA(9);
      codecK = new SlideAnimator(encoderA, decoderA);
      encoderA = new IntEncoderA(29);
      decoderA = new IntDecoderA(10);
      codecL = new SlideAnimator(encoderA, decoderA);
      encoderB = new IntEncoderB(0);
      decoderA = new IntDecoderA(11);
      codecM = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(1);
      decoderA = new IntDecoderA(12);
      codecN = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(3);
      decoderA = new IntDecoderA(13);
      codecO = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(5);
      decoderA = new IntDecoderA(14);
      new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(6);
      decoderA = new IntDecoderA(15);
      codecP = new SlideAnimator(encoderB, decoderA);
      // codecQ is the only codec built from shared singletons, PairEncoder.INSTANCE and
      // PairDecoder.INSTANCE, rather than from numbered encoder and decoder instances.
      PairEncoder pairEncoder = PairEncoder.INSTANCE;
      PairDecoder pairDecoder = PairDecoder.INSTANCE;
      codecQ = new Saver(pairEncoder, pairDecoder);
      encoderB = new IntEncoderB(7);
      decoderA = new IntDecoderA(16);
      codecR = new Saver(encoderB, decoderA);
      encoderB = new IntEncoderB(8);
      decoderA = new IntDecoderA(18);
      codecS = new Saver(encoderB, decoderA);
      encoderB = new IntEncoderB(9);
      decoderA = new IntDecoderA(19);
      codecT = new Saver(encoderB, decoderA);
      encoderB = new IntEncoderB(10);
      decoderA = new IntDecoderA(21);
      codecU = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(11);
      decoderA = new IntDecoderA(22);
      codecV = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(12);
      decoderA = new IntDecoderA(23);
      codecW = new Saver(encoderB, decoderA);
      encoderB = new IntEncoderB(14);
      decoderA = new IntDecoderA(24);
      codecX = new Saver(encoderB, decoderA);
      encoderB = new IntEncoderB(15);
      decoderA = new IntDecoderA(25);
      codecY = new Saver(encoderB, decoderA);
      encoderB = new IntEncoderB(17);
      decoderA = new IntDecoderA(26);
      codecZ = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(18);
      decoderA = new IntDecoderA(27);
      codecAa = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(19);
      decoderA = new IntDecoderA(29);
      codecBb = new SlideAnimator(encoderB, decoderA);
      encoderB = new IntEncoderB(20);
      decoderB = new IntDecoderB(0);
      // These last three Saver codecs pair IntEncoderB with IntDecoderB, as codecC, codecD,
      // codecE, codecH and codecI do among the SlideAnimator codecs.
      codecCc = new Saver(encoderB, decoderB);
      encoderB = new IntEncoderB(21);
      decoderB = new IntDecoderB(1);
      codecDd = new Saver(encoderB, decoderB);
      encoderB = new IntEncoderB(22);
      decoderB = new IntDecoderB(3);
      codecEe = new Saver(encoderB, decoderB);
   }

   /**
    * Returns the applier's result for a non-null value. It returns Boolean.FALSE both when value
    * is null and when the applier returns null, so callers cannot tell those cases apart. For a
    * null value, block is never called and context is not touched.
    */
   public static final Object applyOrFalse(Object value, ValueApplier block, SaverScope context) {
      if (value != null) {
         Object result = block.apply(context, value);
         if (result != null) {
            return result;
         }
      }

      return Boolean.FALSE;
   }
}
