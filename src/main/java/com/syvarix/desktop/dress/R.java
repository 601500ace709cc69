package com.syvarix.desktop.dress;

public final class R {
  private R() {}

  public static final class anim {
    public static int animation_scale = 0x7f01000c;

    private anim() {}
  }

  public static final class attr {
    public static int imageSize = 0x7f040285;

    public static int intervalSize = 0x7f040290;

    public static int isColorfully = 0x7f040291;

    public static int num = 0x7f0403c2;

    private attr() {}
  }

  public static final class color {
    public static int black = 0x7f06003f;

    public static int black_292929 = 0x7f060040;

    public static int black_333333 = 0x7f060041;

    public static int black_373737 = 0x7f060042;

    public static int black_494a68 = 0x7f060043;

    public static int black_666666 = 0x7f060044;

    public static int black_tran_30 = 0x7f060045;

    public static int blue_009dff = 0x7f060046;

    public static int blue_00e5ff = 0x7f060047;

    public static int blue_dcf2ff = 0x7f060048;

    public static int blue_e8f7ff = 0x7f060049;

    public static int brown_604639 = 0x7f060050;

    public static int brown_764a31 = 0x7f060051;

    public static int brown_dd8d68 = 0x7f060052;

    public static int brown_e7a664 = 0x7f060053;

    public static int gray_666666 = 0x7f0600b0;

    public static int gray_999999 = 0x7f0600b1;

    public static int gray_c5c5c5 = 0x7f0600b2;

    public static int gray_f4f4f4 = 0x7f0600b3;

    public static int green_3fea56 = 0x7f0600b4;

    public static int green_61e59b = 0x7f0600b5;

    public static int green_94f7c7_tran40 = 0x7f0600b6;

    public static int orange_faad0c = 0x7f060381;

    public static int orange_ff8400 = 0x7f060382;

    public static int pink_efc3ba = 0x7f060383;

    public static int purple_874eea = 0x7f06038c;

    public static int purple_c582ff = 0x7f06038d;

    public static int red_e46969 = 0x7f06038e;

    public static int red_ec0951 = 0x7f06038f;

    public static int thumb_color = 0x7f06039c;

    public static int track_color = 0x7f06039f;

    public static int white = 0x7f0603d6;

    public static int white_ffe6e6 = 0x7f0603d7;

    private color() {}
  }

  public static final class dimen {
    public static int dp_0 = 0x7f0700d1;

    public static int dp_1 = 0x7f0700d2;

    public static int dp_10 = 0x7f0700d3;

    public static int dp_100 = 0x7f0700d4;

    public static int dp_101 = 0x7f0700d5;

    public static int dp_102 = 0x7f0700d6;

    public static int dp_103 = 0x7f0700d7;

    public static int dp_104 = 0x7f0700d8;

    public static int dp_105 = 0x7f0700d9;

    public static int dp_106 = 0x7f0700da;

    public static int dp_107 = 0x7f0700db;

    public static int dp_108 = 0x7f0700dc;

    public static int dp_109 = 0x7f0700dd;

    public static int dp_11 = 0x7f0700de;

    public static int dp_110 = 0x7f0700df;

    public static int dp_111 = 0x7f0700e0;

    public static int dp_112 = 0x7f0700e1;

    public static int dp_113 = 0x7f0700e2;

    public static int dp_114 = 0x7f0700e3;

    public static int dp_115 = 0x7f0700e4;

    public static int dp_116 = 0x7f0700e5;

    public static int dp_117 = 0x7f0700e6;

    public static int dp_118 = 0x7f0700e7;

    public static int dp_119 = 0x7f0700e8;

    public static int dp_12 = 0x7f0700e9;

    public static int dp_120 = 0x7f0700ea;

    public static int dp_121 = 0x7f0700eb;

    public static int dp_122 = 0x7f0700ec;

    public static int dp_123 = 0x7f0700ed;

    public static int dp_124 = 0x7f0700ee;

    public static int dp_125 = 0x7f0700ef;

    public static int dp_126 = 0x7f0700f0;

    public static int dp_127 = 0x7f0700f1;

    public static int dp_128 = 0x7f0700f2;

    public static int dp_129 = 0x7f0700f3;

    public static int dp_13 = 0x7f0700f4;

    public static int dp_130 = 0x7f0700f5;

    public static int dp_131 = 0x7f0700f6;

    public static int dp_132 = 0x7f0700f7;

    public static int dp_133 = 0x7f0700f8;

    public static int dp_134 = 0x7f0700f9;

    public static int dp_135 = 0x7f0700fa;

    public static int dp_136 = 0x7f0700fb;

    public static int dp_137 = 0x7f0700fc;

    public static int dp_138 = 0x7f0700fd;

    public static int dp_139 = 0x7f0700fe;

    public static int dp_14 = 0x7f0700ff;

    public static int dp_140 = 0x7f070100;

    public static int dp_141 = 0x7f070101;

    public static int dp_142 = 0x7f070102;

    public static int dp_143 = 0x7f070103;

    public static int dp_144 = 0x7f070104;

    public static int dp_145 = 0x7f070105;

    public static int dp_146 = 0x7f070106;

    public static int dp_147 = 0x7f070107;

    public static int dp_148 = 0x7f070108;

    public static int dp_149 = 0x7f070109;

    public static int dp_15 = 0x7f07010a;

    public static int dp_150 = 0x7f07010b;

    public static int dp_151 = 0x7f07010c;

    public static int dp_152 = 0x7f07010d;

    public static int dp_153 = 0x7f07010e;

    public static int dp_154 = 0x7f07010f;

    public static int dp_155 = 0x7f070110;

    public static int dp_156 = 0x7f070111;

    public static int dp_157 = 0x7f070112;

    public static int dp_158 = 0x7f070113;

    public static int dp_159 = 0x7f070114;

    public static int dp_16 = 0x7f070115;

    public static int dp_160 = 0x7f070116;

    public static int dp_161 = 0x7f070117;

    public static int dp_162 = 0x7f070118;

    public static int dp_163 = 0x7f070119;

    public static int dp_164 = 0x7f07011a;

    public static int dp_165 = 0x7f07011b;

    public static int dp_166 = 0x7f07011c;

    public static int dp_167 = 0x7f07011d;

    public static int dp_168 = 0x7f07011e;

    public static int dp_169 = 0x7f07011f;

    public static int dp_17 = 0x7f070120;

    public static int dp_170 = 0x7f070121;

    public static int dp_171 = 0x7f070122;

    public static int dp_172 = 0x7f070123;

    public static int dp_173 = 0x7f070124;

    public static int dp_174 = 0x7f070125;

    public static int dp_175 = 0x7f070126;

    public static int dp_176 = 0x7f070127;

    public static int dp_177 = 0x7f070128;

    public static int dp_178 = 0x7f070129;

    public static int dp_179 = 0x7f07012a;

    public static int dp_18 = 0x7f07012b;

    public static int dp_180 = 0x7f07012c;

    public static int dp_181 = 0x7f07012d;

    public static int dp_182 = 0x7f07012e;

    public static int dp_183 = 0x7f07012f;

    public static int dp_184 = 0x7f070130;

    public static int dp_185 = 0x7f070131;

    public static int dp_186 = 0x7f070132;

    public static int dp_187 = 0x7f070133;

    public static int dp_188 = 0x7f070134;

    public static int dp_189 = 0x7f070135;

    public static int dp_19 = 0x7f070136;

    public static int dp_190 = 0x7f070137;

    public static int dp_191 = 0x7f070138;

    public static int dp_192 = 0x7f070139;

    public static int dp_193 = 0x7f07013a;

    public static int dp_194 = 0x7f07013b;

    public static int dp_195 = 0x7f07013c;

    public static int dp_196 = 0x7f07013d;

    public static int dp_197 = 0x7f07013e;

    public static int dp_198 = 0x7f07013f;

    public static int dp_199 = 0x7f070140;

    public static int dp_2 = 0x7f070141;

    public static int dp_20 = 0x7f070142;

    public static int dp_200 = 0x7f070143;

    public static int dp_201 = 0x7f070144;

    public static int dp_202 = 0x7f070145;

    public static int dp_203 = 0x7f070146;

    public static int dp_204 = 0x7f070147;

    public static int dp_205 = 0x7f070148;

    public static int dp_206 = 0x7f070149;

    public static int dp_207 = 0x7f07014a;

    public static int dp_208 = 0x7f07014b;

    public static int dp_209 = 0x7f07014c;

    public static int dp_21 = 0x7f07014d;

    public static int dp_210 = 0x7f07014e;

    public static int dp_211 = 0x7f07014f;

    public static int dp_212 = 0x7f070150;

    public static int dp_213 = 0x7f070151;

    public static int dp_214 = 0x7f070152;

    public static int dp_215 = 0x7f070153;

    public static int dp_216 = 0x7f070154;

    public static int dp_217 = 0x7f070155;

    public static int dp_218 = 0x7f070156;

    public static int dp_219 = 0x7f070157;

    public static int dp_22 = 0x7f070158;

    public static int dp_220 = 0x7f070159;

    public static int dp_221 = 0x7f07015a;

    public static int dp_222 = 0x7f07015b;

    public static int dp_223 = 0x7f07015c;

    public static int dp_224 = 0x7f07015d;

    public static int dp_225 = 0x7f07015e;

    public static int dp_226 = 0x7f07015f;

    public static int dp_227 = 0x7f070160;

    public static int dp_228 = 0x7f070161;

    public static int dp_229 = 0x7f070162;

    public static int dp_23 = 0x7f070163;

    public static int dp_230 = 0x7f070164;

    public static int dp_231 = 0x7f070165;

    public static int dp_232 = 0x7f070166;

    public static int dp_233 = 0x7f070167;

    public static int dp_234 = 0x7f070168;

    public static int dp_235 = 0x7f070169;

    public static int dp_236 = 0x7f07016a;

    public static int dp_237 = 0x7f07016b;

    public static int dp_238 = 0x7f07016c;

    public static int dp_239 = 0x7f07016d;

    public static int dp_24 = 0x7f07016e;

    public static int dp_240 = 0x7f07016f;

    public static int dp_241 = 0x7f070170;

    public static int dp_242 = 0x7f070171;

    public static int dp_243 = 0x7f070172;

    public static int dp_244 = 0x7f070173;

    public static int dp_245 = 0x7f070174;

    public static int dp_246 = 0x7f070175;

    public static int dp_247 = 0x7f070176;

    public static int dp_248 = 0x7f070177;

    public static int dp_249 = 0x7f070178;

    public static int dp_25 = 0x7f070179;

    public static int dp_250 = 0x7f07017a;

    public static int dp_251 = 0x7f07017b;

    public static int dp_252 = 0x7f07017c;

    public static int dp_253 = 0x7f07017d;

    public static int dp_254 = 0x7f07017e;

    public static int dp_255 = 0x7f07017f;

    public static int dp_256 = 0x7f070180;

    public static int dp_257 = 0x7f070181;

    public static int dp_258 = 0x7f070182;

    public static int dp_259 = 0x7f070183;

    public static int dp_26 = 0x7f070184;

    public static int dp_260 = 0x7f070185;

    public static int dp_261 = 0x7f070186;

    public static int dp_262 = 0x7f070187;

    public static int dp_263 = 0x7f070188;

    public static int dp_264 = 0x7f070189;

    public static int dp_265 = 0x7f07018a;

    public static int dp_266 = 0x7f07018b;

    public static int dp_267 = 0x7f07018c;

    public static int dp_268 = 0x7f07018d;

    public static int dp_269 = 0x7f07018e;

    public static int dp_27 = 0x7f07018f;

    public static int dp_270 = 0x7f070190;

    public static int dp_271 = 0x7f070191;

    public static int dp_272 = 0x7f070192;

    public static int dp_273 = 0x7f070193;

    public static int dp_274 = 0x7f070194;

    public static int dp_275 = 0x7f070195;

    public static int dp_276 = 0x7f070196;

    public static int dp_277 = 0x7f070197;

    public static int dp_278 = 0x7f070198;

    public static int dp_279 = 0x7f070199;

    public static int dp_28 = 0x7f07019a;

    public static int dp_280 = 0x7f07019b;

    public static int dp_281 = 0x7f07019c;

    public static int dp_282 = 0x7f07019d;

    public static int dp_283 = 0x7f07019e;

    public static int dp_284 = 0x7f07019f;

    public static int dp_285 = 0x7f0701a0;

    public static int dp_286 = 0x7f0701a1;

    public static int dp_287 = 0x7f0701a2;

    public static int dp_288 = 0x7f0701a3;

    public static int dp_289 = 0x7f0701a4;

    public static int dp_29 = 0x7f0701a5;

    public static int dp_290 = 0x7f0701a6;

    public static int dp_291 = 0x7f0701a7;

    public static int dp_292 = 0x7f0701a8;

    public static int dp_293 = 0x7f0701a9;

    public static int dp_294 = 0x7f0701aa;

    public static int dp_295 = 0x7f0701ab;

    public static int dp_296 = 0x7f0701ac;

    public static int dp_297 = 0x7f0701ad;

    public static int dp_298 = 0x7f0701ae;

    public static int dp_299 = 0x7f0701af;

    public static int dp_3 = 0x7f0701b0;

    public static int dp_30 = 0x7f0701b1;

    public static int dp_300 = 0x7f0701b2;

    public static int dp_301 = 0x7f0701b3;

    public static int dp_302 = 0x7f0701b4;

    public static int dp_303 = 0x7f0701b5;

    public static int dp_304 = 0x7f0701b6;

    public static int dp_305 = 0x7f0701b7;

    public static int dp_306 = 0x7f0701b8;

    public static int dp_307 = 0x7f0701b9;

    public static int dp_308 = 0x7f0701ba;

    public static int dp_309 = 0x7f0701bb;

    public static int dp_31 = 0x7f0701bc;

    public static int dp_310 = 0x7f0701bd;

    public static int dp_311 = 0x7f0701be;

    public static int dp_312 = 0x7f0701bf;

    public static int dp_313 = 0x7f0701c0;

    public static int dp_314 = 0x7f0701c1;

    public static int dp_315 = 0x7f0701c2;

    public static int dp_316 = 0x7f0701c3;

    public static int dp_317 = 0x7f0701c4;

    public static int dp_318 = 0x7f0701c5;

    public static int dp_319 = 0x7f0701c6;

    public static int dp_32 = 0x7f0701c7;

    public static int dp_320 = 0x7f0701c8;

    public static int dp_321 = 0x7f0701c9;

    public static int dp_322 = 0x7f0701ca;

    public static int dp_323 = 0x7f0701cb;

    public static int dp_324 = 0x7f0701cc;

    public static int dp_325 = 0x7f0701cd;

    public static int dp_326 = 0x7f0701ce;

    public static int dp_327 = 0x7f0701cf;

    public static int dp_328 = 0x7f0701d0;

    public static int dp_329 = 0x7f0701d1;

    public static int dp_33 = 0x7f0701d2;

    public static int dp_330 = 0x7f0701d3;

    public static int dp_331 = 0x7f0701d4;

    public static int dp_332 = 0x7f0701d5;

    public static int dp_333 = 0x7f0701d6;

    public static int dp_334 = 0x7f0701d7;

    public static int dp_335 = 0x7f0701d8;

    public static int dp_336 = 0x7f0701d9;

    public static int dp_337 = 0x7f0701da;

    public static int dp_338 = 0x7f0701db;

    public static int dp_339 = 0x7f0701dc;

    public static int dp_34 = 0x7f0701dd;

    public static int dp_340 = 0x7f0701de;

    public static int dp_341 = 0x7f0701df;

    public static int dp_342 = 0x7f0701e0;

    public static int dp_343 = 0x7f0701e1;

    public static int dp_344 = 0x7f0701e2;

    public static int dp_345 = 0x7f0701e3;

    public static int dp_346 = 0x7f0701e4;

    public static int dp_347 = 0x7f0701e5;

    public static int dp_348 = 0x7f0701e6;

    public static int dp_349 = 0x7f0701e7;

    public static int dp_35 = 0x7f0701e8;

    public static int dp_350 = 0x7f0701e9;

    public static int dp_351 = 0x7f0701ea;

    public static int dp_352 = 0x7f0701eb;

    public static int dp_353 = 0x7f0701ec;

    public static int dp_354 = 0x7f0701ed;

    public static int dp_355 = 0x7f0701ee;

    public static int dp_356 = 0x7f0701ef;

    public static int dp_357 = 0x7f0701f0;

    public static int dp_358 = 0x7f0701f1;

    public static int dp_359 = 0x7f0701f2;

    public static int dp_36 = 0x7f0701f3;

    public static int dp_360 = 0x7f0701f4;

    public static int dp_365 = 0x7f0701f5;

    public static int dp_37 = 0x7f0701f6;

    public static int dp_370 = 0x7f0701f7;

    public static int dp_38 = 0x7f0701f8;

    public static int dp_380 = 0x7f0701f9;

    public static int dp_39 = 0x7f0701fa;

    public static int dp_4 = 0x7f0701fb;

    public static int dp_40 = 0x7f0701fc;

    public static int dp_400 = 0x7f0701fd;

    public static int dp_41 = 0x7f0701fe;

    public static int dp_410 = 0x7f0701ff;

    public static int dp_42 = 0x7f070200;

    public static int dp_422 = 0x7f070201;

    public static int dp_43 = 0x7f070202;

    public static int dp_44 = 0x7f070203;

    public static int dp_45 = 0x7f070204;

    public static int dp_46 = 0x7f070205;

    public static int dp_47 = 0x7f070206;

    public static int dp_472 = 0x7f070207;

    public static int dp_48 = 0x7f070208;

    public static int dp_49 = 0x7f070209;

    public static int dp_5 = 0x7f07020a;

    public static int dp_50 = 0x7f07020b;

    public static int dp_500 = 0x7f07020c;

    public static int dp_51 = 0x7f07020d;

    public static int dp_52 = 0x7f07020e;

    public static int dp_53 = 0x7f07020f;

    public static int dp_54 = 0x7f070210;

    public static int dp_55 = 0x7f070211;

    public static int dp_56 = 0x7f070212;

    public static int dp_57 = 0x7f070213;

    public static int dp_58 = 0x7f070214;

    public static int dp_59 = 0x7f070215;

    public static int dp_6 = 0x7f070216;

    public static int dp_60 = 0x7f070217;

    public static int dp_600 = 0x7f070218;

    public static int dp_61 = 0x7f070219;

    public static int dp_62 = 0x7f07021a;

    public static int dp_63 = 0x7f07021b;

    public static int dp_64 = 0x7f07021c;

    public static int dp_640 = 0x7f07021d;

    public static int dp_65 = 0x7f07021e;

    public static int dp_66 = 0x7f07021f;

    public static int dp_67 = 0x7f070220;

    public static int dp_68 = 0x7f070221;

    public static int dp_69 = 0x7f070222;

    public static int dp_7 = 0x7f070223;

    public static int dp_70 = 0x7f070224;

    public static int dp_71 = 0x7f070225;

    public static int dp_72 = 0x7f070226;

    public static int dp_720 = 0x7f070227;

    public static int dp_73 = 0x7f070228;

    public static int dp_74 = 0x7f070229;

    public static int dp_75 = 0x7f07022a;

    public static int dp_76 = 0x7f07022b;

    public static int dp_77 = 0x7f07022c;

    public static int dp_78 = 0x7f07022d;

    public static int dp_79 = 0x7f07022e;

    public static int dp_8 = 0x7f07022f;

    public static int dp_80 = 0x7f070230;

    public static int dp_81 = 0x7f070231;

    public static int dp_82 = 0x7f070232;

    public static int dp_83 = 0x7f070233;

    public static int dp_84 = 0x7f070234;

    public static int dp_85 = 0x7f070235;

    public static int dp_86 = 0x7f070236;

    public static int dp_87 = 0x7f070237;

    public static int dp_88 = 0x7f070238;

    public static int dp_89 = 0x7f070239;

    public static int dp_9 = 0x7f07023a;

    public static int dp_90 = 0x7f07023b;

    public static int dp_91 = 0x7f07023c;

    public static int dp_92 = 0x7f07023d;

    public static int dp_93 = 0x7f07023e;

    public static int dp_94 = 0x7f07023f;

    public static int dp_95 = 0x7f070240;

    public static int dp_96 = 0x7f070241;

    public static int dp_97 = 0x7f070242;

    public static int dp_98 = 0x7f070243;

    public static int dp_99 = 0x7f070244;

    public static int sp_10 = 0x7f07050c;

    public static int sp_11 = 0x7f07050d;

    public static int sp_12 = 0x7f07050e;

    public static int sp_13 = 0x7f07050f;

    public static int sp_14 = 0x7f070510;

    public static int sp_15 = 0x7f070511;

    public static int sp_16 = 0x7f070512;

    public static int sp_17 = 0x7f070513;

    public static int sp_18 = 0x7f070514;

    public static int sp_19 = 0x7f070515;

    public static int sp_20 = 0x7f070516;

    public static int sp_21 = 0x7f070517;

    public static int sp_22 = 0x7f070518;

    public static int sp_23 = 0x7f070519;

    public static int sp_24 = 0x7f07051a;

    public static int sp_25 = 0x7f07051b;

    public static int sp_28 = 0x7f07051c;

    public static int sp_30 = 0x7f07051d;

    public static int sp_32 = 0x7f07051e;

    public static int sp_34 = 0x7f07051f;

    public static int sp_36 = 0x7f070520;

    public static int sp_38 = 0x7f070521;

    public static int sp_40 = 0x7f070522;

    public static int sp_42 = 0x7f070523;

    public static int sp_48 = 0x7f070524;

    public static int sp_6 = 0x7f070525;

    public static int sp_7 = 0x7f070526;

    public static int sp_8 = 0x7f070527;

    public static int sp_9 = 0x7f070528;

    public static int top_bar_height = 0x7f070532;

    private dimen() {}
  }

  public static final class drawable {
    public static int baseline_block_flipped_24 = 0x7f080107;

    public static int baseline_close_24 = 0x7f080108;

    public static int bracelet = 0x7f080188;

    public static int clothers = 0x7f080193;

    public static int eye = 0x7f080212;

    public static int f_prop = 0x7f080213;

    public static int face_head = 0x7f080214;

    public static int game_end_pet = 0x7f080216;

    public static int glasses = 0x7f080217;

    public static int hair = 0x7f08021a;

    public static int hat = 0x7f08021b;

    public static int head = 0x7f08021c;

    public static int headgear = 0x7f08021d;

    public static int ic_arrow_right = 0x7f080244;

    public static int ic_back = 0x7f080245;

    public static int ic_back_white = 0x7f080246;

    public static int ic_bath_ball = 0x7f080247;

    public static int ic_bg = 0x7f080248;

    public static int ic_bg_dress_outfit = 0x7f080249;

    public static int ic_bg_dress_suit = 0x7f08024a;

    public static int ic_bg_dress_suit_front = 0x7f08024b;

    public static int ic_bg_food = 0x7f08024c;

    public static int ic_bg_item_package_tool = 0x7f08024d;

    public static int ic_bg_package = 0x7f08024e;

    public static int ic_bg_pet_act = 0x7f08024f;

    public static int ic_bg_step_1 = 0x7f080250;

    public static int ic_bg_step_2 = 0x7f080251;

    public static int ic_bg_step_3 = 0x7f080252;

    public static int ic_bg_store_item = 0x7f080253;

    public static int ic_bg_wash_1 = 0x7f080254;

    public static int ic_bg_wash_2 = 0x7f080255;

    public static int ic_body_wash = 0x7f080256;

    public static int ic_button = 0x7f080257;

    public static int ic_buy = 0x7f080258;

    public static int ic_cake = 0x7f080259;

    public static int ic_close = 0x7f08025c;

    public static int ic_cloth_bg = 0x7f08025d;

    public static int ic_color_check = 0x7f08025e;

    public static int ic_color_seek_bar = 0x7f08025f;

    public static int ic_color_seek_bar_white = 0x7f080260;

    public static int ic_component_b_prop = 0x7f080261;

    public static int ic_component_bracelet = 0x7f080262;

    public static int ic_component_clothers = 0x7f080263;

    public static int ic_component_colour = 0x7f080264;

    public static int ic_component_eye = 0x7f080265;

    public static int ic_component_f_prop = 0x7f080266;

    public static int ic_component_glassess = 0x7f080267;

    public static int ic_component_hair = 0x7f080268;

    public static int ic_component_hat = 0x7f080269;

    public static int ic_component_head = 0x7f08026a;

    public static int ic_component_headgear = 0x7f08026b;

    public static int ic_component_l_prop = 0x7f08026c;

    public static int ic_component_mouth = 0x7f08026d;

    public static int ic_component_my_outfit = 0x7f08026e;

    public static int ic_component_pants = 0x7f08026f;

    public static int ic_component_r_prop = 0x7f080270;

    public static int ic_component_shoes = 0x7f080271;

    public static int ic_component_suit = 0x7f080272;

    public static int ic_crisps = 0x7f080273;

    public static int ic_day_bg = 0x7f080274;

    public static int ic_defalut_act_noti = 0x7f080275;

    public static int ic_donut = 0x7f080276;

    public static int ic_dress = 0x7f080277;

    public static int ic_dress_bg = 0x7f080278;

    public static int ic_dress_select = 0x7f080279;

    public static int ic_essential_oil = 0x7f08027a;

    public static int ic_facial_wash = 0x7f08027b;

    public static int ic_food = 0x7f08027c;

    public static int ic_food_1 = 0x7f08027d;

    public static int ic_food_2 = 0x7f08027e;

    public static int ic_food_3 = 0x7f08027f;

    public static int ic_food_4 = 0x7f080280;

    public static int ic_food_5 = 0x7f080281;

    public static int ic_food_6 = 0x7f080282;

    public static int ic_food_select = 0x7f080283;

    public static int ic_food_used_bg = 0x7f080284;

    public static int ic_food_used_bugger = 0x7f080285;

    public static int ic_food_used_table = 0x7f080286;

    public static int ic_game_boom = 0x7f080287;

    public static int ic_game_bottom_bg = 0x7f080288;

    public static int ic_game_center_bg = 0x7f080289;

    public static int ic_game_center_window = 0x7f08028a;

    public static int ic_game_end_bg = 0x7f08028b;

    public static int ic_game_end_light_bg = 0x7f08028c;

    public static int ic_game_health = 0x7f08028d;

    public static int ic_game_pet_normal = 0x7f08028e;

    public static int ic_game_pet_punishment = 0x7f08028f;

    public static int ic_game_pet_take = 0x7f080290;

    public static int ic_game_tool_1 = 0x7f080291;

    public static int ic_game_tool_2 = 0x7f080292;

    public static int ic_game_tool_3 = 0x7f080293;

    public static int ic_game_tool_4 = 0x7f080294;

    public static int ic_game_tool_5 = 0x7f080295;

    public static int ic_game_tool_6 = 0x7f080296;

    public static int ic_game_tool_7 = 0x7f080297;

    public static int ic_game_top_bg = 0x7f080298;

    public static int ic_guide_2_bg = 0x7f080299;

    public static int ic_guide_2_line = 0x7f08029a;

    public static int ic_guide_3_line = 0x7f08029b;

    public static int ic_guide_4 = 0x7f08029c;

    public static int ic_guide_4_bg = 0x7f08029d;

    public static int ic_guide_4_line = 0x7f08029e;

    public static int ic_guide_arrow = 0x7f08029f;

    public static int ic_guide_dress_bg = 0x7f0802a0;

    public static int ic_guide_dress_line = 0x7f0802a1;

    public static int ic_guide_line_long = 0x7f0802a2;

    public static int ic_guide_point = 0x7f0802a3;

    public static int ic_hamburg = 0x7f0802a4;

    public static int ic_high_off_bg = 0x7f0802a5;

    public static int ic_iap = 0x7f0802a6;

    public static int ic_iap_bg = 0x7f0802a7;

    public static int ic_iap_fun_1 = 0x7f0802a8;

    public static int ic_iap_fun_2 = 0x7f0802a9;

    public static int ic_iap_fun_3 = 0x7f0802aa;

    public static int ic_iap_fun_4 = 0x7f0802ab;

    public static int ic_iap_off_bg = 0x7f0802ac;

    public static int ic_iap_price_bg = 0x7f0802ad;

    public static int ic_iap_success_bg = 0x7f0802ae;

    public static int ic_iap_vip = 0x7f0802af;

    public static int ic_items_bg = 0x7f0802b0;

    public static int ic_jam = 0x7f0802b1;

    public static int ic_launcher_background = 0x7f0802b3;

    public static int ic_launcher_foreground = 0x7f0802b4;

    public static int ic_low_off_bg = 0x7f0802b5;

    public static int ic_main_bg = 0x7f0802b9;

    public static int ic_milktea = 0x7f0802ba;

    public static int ic_network_error = 0x7f0802bf;

    public static int ic_no_ad_bg = 0x7f0802c0;

    public static int ic_noti_death = 0x7f0802c1;

    public static int ic_noti_dirty = 0x7f0802c2;

    public static int ic_noti_eat = 0x7f0802c3;

    public static int ic_noti_food = 0x7f0802c4;

    public static int ic_noti_hungry = 0x7f0802c5;

    public static int ic_noti_logo = 0x7f0802c6;

    public static int ic_noti_package_wash = 0x7f0802c7;

    public static int ic_noti_permission = 0x7f0802c8;

    public static int ic_noti_play = 0x7f0802c9;

    public static int ic_noti_unhappy = 0x7f0802ca;

    public static int ic_noti_wash = 0x7f0802cb;

    public static int ic_outfit_1 = 0x7f0802cc;

    public static int ic_outfit_2 = 0x7f0802cd;

    public static int ic_outfit_3 = 0x7f0802ce;

    public static int ic_outfit_4 = 0x7f0802cf;

    public static int ic_outfit_act = 0x7f0802d0;

    public static int ic_outfit_delete = 0x7f0802d1;

    public static int ic_outfit_empty = 0x7f0802d2;

    public static int ic_permission_warn = 0x7f0802d3;

    public static int ic_pet_act_bg = 0x7f0802d4;

    public static int ic_pet_act_title = 0x7f0802d5;

    public static int ic_pet_price = 0x7f0802d6;

    public static int ic_play = 0x7f0802d7;

    public static int ic_point = 0x7f0802d8;

    public static int ic_pp = 0x7f0802d9;

    public static int ic_progress_1 = 0x7f0802da;

    public static int ic_progress_2 = 0x7f0802db;

    public static int ic_progress_3 = 0x7f0802dc;

    public static int ic_rate = 0x7f0802dd;

    public static int ic_receive_ad = 0x7f0802de;

    public static int ic_receive_ad_step_bg = 0x7f0802df;

    public static int ic_receive_bg = 0x7f0802e0;

    public static int ic_receive_iap = 0x7f0802e1;

    public static int ic_receive_title_bg = 0x7f0802e2;

    public static int ic_receive_title_vip_bg = 0x7f0802e3;

    public static int ic_relive_pet_bg = 0x7f0802e4;

    public static int ic_rename_bg = 0x7f0802e5;

    public static int ic_revive_title_bg = 0x7f0802e6;

    public static int ic_right = 0x7f0802e7;

    public static int ic_select = 0x7f0802e9;

    public static int ic_setting = 0x7f0802ea;

    public static int ic_shampoo = 0x7f0802eb;

    public static int ic_share = 0x7f0802ec;

    public static int ic_soap = 0x7f0802ed;

    public static int ic_splash_bg = 0x7f0802ee;

    public static int ic_splash_progress = 0x7f0802ef;

    public static int ic_star_light = 0x7f0802f0;

    public static int ic_star_normal = 0x7f0802f1;

    public static int ic_step_check = 0x7f0802f2;

    public static int ic_store = 0x7f0802f3;

    public static int ic_success_suit_bg = 0x7f0802f4;

    public static int ic_suit_1 = 0x7f0802f5;

    public static int ic_suit_2 = 0x7f0802f6;

    public static int ic_suit_3 = 0x7f0802f7;

    public static int ic_suit_bg = 0x7f0802f8;

    public static int ic_suit_default = 0x7f0802f9;

    public static int ic_suit_select_bg = 0x7f0802fa;

    public static int ic_tool_check = 0x7f0802fb;

    public static int ic_tool_package_1 = 0x7f0802fc;

    public static int ic_tool_package_2 = 0x7f0802fd;

    public static int ic_tool_revive = 0x7f0802fe;

    public static int ic_tos = 0x7f0802ff;

    public static int ic_type_vip = 0x7f080300;

    public static int ic_uesd_iap = 0x7f080301;

    public static int ic_uesd_tool_vip_bg = 0x7f080302;

    public static int ic_unwear = 0x7f080303;

    public static int ic_used_close = 0x7f080304;

    public static int ic_used_eat = 0x7f080305;

    public static int ic_used_no_ad = 0x7f080306;

    public static int ic_used_play = 0x7f080307;

    public static int ic_used_tool_bg = 0x7f080308;

    public static int ic_used_wash = 0x7f080309;

    public static int ic_wash = 0x7f08030a;

    public static int ic_wash_select = 0x7f08030b;

    public static int ic_wash_used_bg = 0x7f08030c;

    public static int ic_window_no_permission = 0x7f08030d;

    public static int ic_window_permission = 0x7f08030e;

    public static int light = 0x7f08031a;

    public static int mouth = 0x7f0803d4;

    public static int pants = 0x7f080409;

    public static int progress = 0x7f08040a;

    public static int progress_eat = 0x7f08040b;

    public static int progress_play = 0x7f08040c;

    public static int progress_wash = 0x7f08040d;

    public static int r_prop = 0x7f08040e;

    public static int shape_bg_blue = 0x7f08040f;

    public static int shape_bg_blue_8 = 0x7f080410;

    public static int shape_bg_color_select = 0x7f080411;

    public static int shape_bg_dress_category = 0x7f080412;

    public static int shape_bg_dress_category_select = 0x7f080413;

    public static int shape_bg_float = 0x7f080414;

    public static int shape_bg_gray = 0x7f080415;

    public static int shape_bg_green = 0x7f080416;

    public static int shape_bg_orange = 0x7f080417;

    public static int shape_bg_orange_8 = 0x7f080418;

    public static int shape_bg_package_button = 0x7f080419;

    public static int shape_bg_premium = 0x7f08041a;

    public static int shape_bg_save = 0x7f08041b;

    public static int shape_bg_seek_bar = 0x7f08041c;

    public static int shape_bg_store_free = 0x7f08041d;

    public static int shape_button_bg = 0x7f08041e;

    public static int shape_button_bg_black = 0x7f08041f;

    public static int shape_button_bg_white = 0x7f080420;

    public static int shape_fade_12 = 0x7f080421;

    public static int shape_fade_red = 0x7f080422;

    public static int shape_round_12 = 0x7f080423;

    public static int shape_round_12_gray = 0x7f080424;

    public static int shape_round_12_green = 0x7f080425;

    public static int shape_round_12_left = 0x7f080426;

    public static int shape_round_12_orange = 0x7f080427;

    public static int shape_round_12_purple = 0x7f080428;

    public static int shape_round_12_right = 0x7f080429;

    public static int shape_round_20 = 0x7f08042a;

    public static int shape_round_35 = 0x7f08042b;

    public static int shape_round_61 = 0x7f08042c;

    public static int shape_round_8 = 0x7f08042d;

    public static int shape_round_bottom_12 = 0x7f08042e;

    public static int shape_round_top_12 = 0x7f08042f;

    public static int shape_round_top_20 = 0x7f080430;

    public static int shape_step_3 = 0x7f080431;

    public static int shape_top = 0x7f080432;

    public static int shoes = 0x7f080433;

    public static int style_progress_line_green = 0x7f080434;

    public static int style_progress_line_red = 0x7f080435;

    public static int suit = 0x7f080436;

    private drawable() {}
  }

  public static final class id {
    public static int btn_active = 0x7f0a00d9;

    public static int btn_ad = 0x7f0a00da;

    public static int btn_apply = 0x7f0a00dd;

    public static int btn_buy = 0x7f0a00de;

    public static int btn_cancel = 0x7f0a00df;

    public static int btn_change = 0x7f0a00e0;

    public static int btn_confirm = 0x7f0a00e3;

    public static int btn_get = 0x7f0a00e7;

    public static int btn_great = 0x7f0a00e8;

    public static int btn_iap = 0x7f0a00ea;

    public static int btn_later = 0x7f0a00eb;

    public static int btn_now = 0x7f0a00ec;

    public static int btn_ok = 0x7f0a00ed;

    public static int btn_reconnect = 0x7f0a00ee;

    public static int btn_revive = 0x7f0a00f1;

    public static int btn_unlock = 0x7f0a00f3;

    public static int cl_bottom = 0x7f0a010d;

    public static int cl_content = 0x7f0a010e;

    public static int cl_dress = 0x7f0a010f;

    public static int cl_food = 0x7f0a0110;

    public static int cl_icon = 0x7f0a0111;

    public static int cl_info = 0x7f0a0112;

    public static int cl_item = 0x7f0a0113;

    public static int cl_play = 0x7f0a0114;

    public static int cl_root = 0x7f0a0115;

    public static int cl_seek_bar = 0x7f0a0116;

    public static int cl_seek_bar_white = 0x7f0a0117;

    public static int cl_step_3 = 0x7f0a0118;

    public static int cl_tab = 0x7f0a0119;

    public static int cl_time = 0x7f0a011a;

    public static int cl_tips = 0x7f0a011b;

    public static int cl_tool = 0x7f0a011c;

    public static int cl_top = 0x7f0a011d;

    public static int cl_wash = 0x7f0a011e;

    public static int click_view = 0x7f0a012c;

    public static int et_name = 0x7f0a018e;

    public static int fl = 0x7f0a01d7;

    public static int fl_bg = 0x7f0a01d8;

    public static int fl_container = 0x7f0a01d9;

    public static int fl_game = 0x7f0a01da;

    public static int fl_guide_cover = 0x7f0a01db;

    public static int fl_init = 0x7f0a01dd;

    public static int fl_pet = 0x7f0a01e0;

    public static int fl_seek_bar = 0x7f0a01e1;

    public static int fl_seek_bar_white = 0x7f0a01e2;

    public static int heath_view = 0x7f0a01f9;

    public static int include_layout_revive = 0x7f0a0246;

    public static int include_net = 0x7f0a0247;

    public static int include_permission = 0x7f0a0248;

    public static int include_permission_have = 0x7f0a0249;

    public static int include_title = 0x7f0a024a;

    public static int iv_bg = 0x7f0a02ad;

    public static int iv_bottom = 0x7f0a02ae;

    public static int iv_close = 0x7f0a02af;

    public static int iv_delete = 0x7f0a02b0;

    public static int iv_dirty = 0x7f0a02b1;

    public static int iv_error = 0x7f0a02b2;

    public static int iv_hungry = 0x7f0a02b5;

    public static int iv_iap = 0x7f0a02b6;

    public static int iv_image = 0x7f0a02b8;

    public static int iv_line = 0x7f0a02bb;

    public static int iv_logo = 0x7f0a02bc;

    public static int iv_permission = 0x7f0a02bd;

    public static int iv_pic = 0x7f0a02be;

    public static int iv_play = 0x7f0a02bf;

    public static int iv_price = 0x7f0a02c0;

    public static int iv_progress = 0x7f0a02c1;

    public static int iv_setting = 0x7f0a02c2;

    public static int iv_store = 0x7f0a02c4;

    public static int iv_suit = 0x7f0a02c5;

    public static int iv_switch = 0x7f0a02c6;

    public static int iv_thumb = 0x7f0a02c7;

    public static int iv_title = 0x7f0a02c8;

    public static int iv_tool = 0x7f0a02c9;

    public static int iv_top = 0x7f0a02ca;

    public static int iv_top_bg = 0x7f0a02cb;

    public static int iv_vip = 0x7f0a02cc;

    public static int lav = 0x7f0a02d1;

    public static int ll_btn = 0x7f0a02e7;

    public static int ll_eat = 0x7f0a02e8;

    public static int ll_home = 0x7f0a02ea;

    public static int ll_play = 0x7f0a02ed;

    public static int ll_root = 0x7f0a02ee;

    public static int ll_wash = 0x7f0a02f0;

    public static int pb_eat = 0x7f0a0434;

    public static int pb_play = 0x7f0a0435;

    public static int pb_wash = 0x7f0a0436;

    public static int pg_load = 0x7f0a0439;

    public static int progress = 0x7f0a0444;

    public static int rv = 0x7f0a045b;

    public static int rv_color = 0x7f0a045c;

    public static int score_view = 0x7f0a0461;

    public static int switch_show = 0x7f0a04c3;

    public static int title = 0x7f0a04e7;

    public static int ts_layout = 0x7f0a04f7;

    public static int ts_loading = 0x7f0a04f8;

    public static int tv_ad_bg = 0x7f0a04fb;

    public static int tv_btn = 0x7f0a04ff;

    public static int tv_category = 0x7f0a0500;

    public static int tv_check_more = 0x7f0a0501;

    public static int tv_cloth = 0x7f0a0502;

    public static int tv_complete = 0x7f0a0505;

    public static int tv_content = 0x7f0a0506;

    public static int tv_continue = 0x7f0a0507;

    public static int tv_custom = 0x7f0a0508;

    public static int tv_day = 0x7f0a0509;

    public static int tv_eat_progress = 0x7f0a050e;

    public static int tv_end = 0x7f0a050f;

    public static int tv_error = 0x7f0a0510;

    public static int tv_history = 0x7f0a0512;

    public static int tv_items = 0x7f0a0514;

    public static int tv_name = 0x7f0a0515;

    public static int tv_now_score = 0x7f0a0516;

    public static int tv_ok = 0x7f0a0517;

    public static int tv_permission = 0x7f0a0518;

    public static int tv_play_progress = 0x7f0a0519;

    public static int tv_pp = 0x7f0a051a;

    public static int tv_premium = 0x7f0a051b;

    public static int tv_price = 0x7f0a051c;

    public static int tv_progress = 0x7f0a051d;

    public static int tv_rate = 0x7f0a051e;

    public static int tv_recommend = 0x7f0a051f;

    public static int tv_rename = 0x7f0a0520;

    public static int tv_restore = 0x7f0a0521;

    public static int tv_revive = 0x7f0a0522;

    public static int tv_score = 0x7f0a0523;

    public static int tv_share = 0x7f0a0524;

    public static int tv_start = 0x7f0a0526;

    public static int tv_state = 0x7f0a0528;

    public static int tv_time = 0x7f0a0529;

    public static int tv_tips = 0x7f0a052a;

    public static int tv_title = 0x7f0a052b;

    public static int tv_title_time = 0x7f0a052c;

    public static int tv_title_tips = 0x7f0a052d;

    public static int tv_tos = 0x7f0a052e;

    public static int tv_wash_progress = 0x7f0a052f;

    public static int view_guide = 0x7f0a053e;

    public static int vp = 0x7f0a0548;

    public static int vp_banner = 0x7f0a0549;

    public static int vp_tool = 0x7f0a054a;

    private id() {}
  }

  public static final class layout {
    public static int activity_dress = 0x7f0d001c;

    public static int activity_float_permission = 0x7f0d001d;

    public static int activity_game = 0x7f0d001e;

    public static int activity_iap = 0x7f0d001f;

    public static int activity_main = 0x7f0d0020;

    public static int activity_mid_log = 0x7f0d0021;

    public static int activity_pet = 0x7f0d0022;

    public static int activity_setting = 0x7f0d0023;

    public static int activity_splash = 0x7f0d0024;

    public static int activity_store = 0x7f0d0025;

    public static int activity_tool_used = 0x7f0d0026;

    public static int dialog_action_wating = 0x7f0d00dc;

    public static int dialog_game_end = 0x7f0d00dd;

    public static int dialog_iap_success = 0x7f0d00de;

    public static int dialog_loading = 0x7f0d00df;

    public static int dialog_outfit_confirm = 0x7f0d00e0;

    public static int dialog_permission_float = 0x7f0d00e1;

    public static int dialog_rate = 0x7f0d00e2;

    public static int dialog_receive_package = 0x7f0d00e3;

    public static int dialog_receive_tool = 0x7f0d00e4;

    public static int dialog_receive_tool_ad_step = 0x7f0d00e5;

    public static int dialog_rename = 0x7f0d00e6;

    public static int dialog_revive = 0x7f0d00e7;

    public static int dialog_skin_lock = 0x7f0d00e8;

    public static int dialog_success_suit = 0x7f0d00e9;

    public static int dialog_suit_lock = 0x7f0d00ea;

    public static int dialog_tool_used = 0x7f0d00eb;

    public static int fragment_clothing = 0x7f0d00ee;

    public static int fragment_dress_category = 0x7f0d00ef;

    public static int fragment_dress_coloru = 0x7f0d00f0;

    public static int fragment_dress_my_outfit = 0x7f0d00f1;

    public static int fragment_dress_skin = 0x7f0d00f2;

    public static int fragment_dress_suit = 0x7f0d00f3;

    public static int fragment_items = 0x7f0d00f4;

    public static int fragment_main_food = 0x7f0d00f5;

    public static int fragment_main_wash = 0x7f0d00f6;

    public static int item_act = 0x7f0d0104;

    public static int item_banner = 0x7f0d0105;

    public static int item_color = 0x7f0d0106;

    public static int item_dress_category = 0x7f0d0107;

    public static int item_dress_outfit = 0x7f0d0108;

    public static int item_dress_skin = 0x7f0d0109;

    public static int item_dress_suit = 0x7f0d010a;

    public static int item_empty = 0x7f0d010b;

    public static int item_food_tool = 0x7f0d010c;

    public static int item_iap = 0x7f0d010d;

    public static int item_iap_price = 0x7f0d010e;

    public static int item_package_tool = 0x7f0d010f;

    public static int item_store_category_content = 0x7f0d0110;

    public static int item_store_category_title = 0x7f0d0111;

    public static int item_suit = 0x7f0d0112;

    public static int item_wash_tool = 0x7f0d0113;

    public static int layout_guide_apply = 0x7f0d0116;

    public static int layout_guide_cloth = 0x7f0d0117;

    public static int layout_guide_dress = 0x7f0d0118;

    public static int layout_guide_permission = 0x7f0d0119;

    public static int layout_guide_tool = 0x7f0d011a;

    public static int layout_network_error = 0x7f0d011c;

    public static int layout_outfit_empty = 0x7f0d011d;

    public static int layout_permission_float_bottom = 0x7f0d011e;

    public static int layout_permission_float_bottom_have = 0x7f0d011f;

    public static int layout_pet_status_out = 0x7f0d0120;

    public static int layout_revive = 0x7f0d0121;

    public static int layout_title = 0x7f0d0122;

    public static int layout_white_title = 0x7f0d0123;

    public static int loading_ad = 0x7f0d0124;

    public static int notification_main_large = 0x7f0d01a4;

    public static int notification_main_small = 0x7f0d01a5;

    public static int notification_package_l = 0x7f0d01a8;

    public static int notification_package_s = 0x7f0d01a9;

    public static int notification_permission_l = 0x7f0d01aa;

    public static int notification_permission_s = 0x7f0d01ab;

    public static int notification_status_l = 0x7f0d01ac;

    public static int notification_status_s = 0x7f0d01ad;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class string {
    public static int activity = 0x7f13001c;

    public static int activity_not_start = 0x7f13001d;

    public static int ad_is_not_play_properly = 0x7f13001f;

    public static int ad_is_not_ready = 0x7f130020;

    public static int ad_show_fail = 0x7f130021;

    public static int ads_are_shown = 0x7f130022;

    public static int already_receive = 0x7f130059;

    public static int app_name = 0x7f13005b;

    public static int apply = 0x7f130068;

    public static int apply_outfit_tips = 0x7f130069;

    public static int automatically_take_care_of_your_little_friend = 0x7f13006a;

    public static int available_every_day = 0x7f13006b;

    public static int boom_text = 0x7f130093;

    public static int buy_tips = 0x7f13009e;

    public static int change = 0x7f1300a2;

    public static int check_later = 0x7f1300a6;

    public static int check_out_more_outfits = 0x7f1300a7;

    public static int choose_the_cleaning_products_you_want = 0x7f1300a8;

    public static int choose_the_food_you_want = 0x7f1300a9;

    public static int cleaning_products = 0x7f1300aa;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300ac;

    public static int combo_text = 0x7f1300c4;

    public static int complete = 0x7f1300d7;

    public static int congratulations = 0x7f1300d8;

    public static int custom_colour = 0x7f1300da;

    public static int day = 0x7f1300db;

    public static int days = 0x7f1300dc;

    public static int death_out_status = 0x7f1300dd;

    public static int death_out_status_btn = 0x7f1300de;

    public static int dirty_out_status = 0x7f1300e0;

    public static int dirty_out_status_btn = 0x7f1300e1;

    public static int disable_mode_title = 0x7f1300e2;

    public static int display_activation_successful = 0x7f1300e3;

    public static int done_mode_title = 0x7f1300e4;

    public static int dress_category_b_prop = 0x7f1300e5;

    public static int dress_category_bracelet = 0x7f1300e6;

    public static int dress_category_clothers = 0x7f1300e7;

    public static int dress_category_colour = 0x7f1300e8;

    public static int dress_category_eye = 0x7f1300e9;

    public static int dress_category_f_prop = 0x7f1300ea;

    public static int dress_category_glasses = 0x7f1300eb;

    public static int dress_category_hair = 0x7f1300ec;

    public static int dress_category_hat = 0x7f1300ed;

    public static int dress_category_head = 0x7f1300ee;

    public static int dress_category_headgear = 0x7f1300ef;

    public static int dress_category_l_prop = 0x7f1300f0;

    public static int dress_category_mouth = 0x7f1300f1;

    public static int dress_category_my = 0x7f1300f2;

    public static int dress_category_pants = 0x7f1300f3;

    public static int dress_category_r_prop = 0x7f1300f4;

    public static int dress_category_shoes = 0x7f1300f5;

    public static int dress_category_suit = 0x7f1300f6;

    public static int edit_mode_title = 0x7f130108;

    public static int empty_history = 0x7f130109;

    public static int end = 0x7f13010a;

    public static int facebook_app_id = 0x7f130145;

    public static int facebook_client_token = 0x7f130146;

    public static int fb_login_protocol_scheme = 0x7f13014a;

    public static int float_activity_title = 0x7f13014c;

    public static int float_dialog_btn = 0x7f13014d;

    public static int float_dialog_btn_2 = 0x7f13014e;

    public static int float_dialog_content = 0x7f13014f;

    public static int float_dialog_content_2 = 0x7f130150;

    public static int float_dialog_title = 0x7f130151;

    public static int float_dialog_title_2 = 0x7f130152;

    public static int food = 0x7f130153;

    public static int food_1 = 0x7f130154;

    public static int food_2 = 0x7f130155;

    public static int food_3 = 0x7f130156;

    public static int food_4 = 0x7f130157;

    public static int food_5 = 0x7f130158;

    public static int food_6 = 0x7f130159;

    public static int food_want_tips = 0x7f13015a;

    public static int free = 0x7f130162;

    public static int game_best = 0x7f130163;

    public static int gcm_defaultSenderId = 0x7f130164;

    public static int get = 0x7f130165;

    public static int get_all = 0x7f130166;

    public static int get_it_now = 0x7f130167;

    public static int get_more_food_every_day = 0x7f130168;

    public static int get_one_for_free = 0x7f130169;

    public static int google_api_key = 0x7f13016a;

    public static int google_app_id = 0x7f13016b;

    public static int google_crash_reporting_api_key = 0x7f13016c;

    public static int google_storage_bucket = 0x7f13016d;

    public static int got_it = 0x7f13016e;

    public static int got_successfully = 0x7f13016f;

    public static int great = 0x7f130170;

    public static int guide_apply_tips = 0x7f130171;

    public static int guide_cloth_tips = 0x7f130172;

    public static int guide_dress_tips = 0x7f130173;

    public static int guide_permission_tips = 0x7f130174;

    public static int guide_tool_tips = 0x7f130175;

    public static int hidden_successfully = 0x7f130176;

    public static int hungry_out_status = 0x7f130178;

    public static int hungry_out_status_btn = 0x7f130179;

    public static int i_want = 0x7f13017a;

    public static int iap_fun_content_1 = 0x7f130186;

    public static int iap_fun_content_2 = 0x7f130187;

    public static int iap_fun_content_3 = 0x7f130188;

    public static int iap_fun_content_4 = 0x7f130189;

    public static int iap_fun_title_1 = 0x7f13018a;

    public static int iap_fun_title_2 = 0x7f13018b;

    public static int iap_fun_title_3 = 0x7f13018c;

    public static int iap_fun_title_4 = 0x7f13018d;

    public static int iap_success_dialog_content = 0x7f13018e;

    public static int lets_start = 0x7f130191;

    public static int lifetime = 0x7f130192;

    public static int loading_ad = 0x7f130193;

    public static int name_empty_tips = 0x7f130218;

    public static int name_tips = 0x7f130219;

    public static int name_your_pet = 0x7f13021a;

    public static int needs_to_be_revived_through_potion = 0x7f13021e;

    public static int network_connect_failed = 0x7f13021f;

    public static int network_error_tips = 0x7f130220;

    public static int not_enough = 0x7f130221;

    public static int notify_activity_btn = 0x7f130225;

    public static int notify_activity_title = 0x7f130226;

    public static int notify_content_1 = 0x7f130227;

    public static int notify_content_2 = 0x7f130228;

    public static int notify_death_btn = 0x7f130229;

    public static int notify_death_title = 0x7f13022a;

    public static int notify_dirty_btn = 0x7f13022b;

    public static int notify_dirty_title = 0x7f13022c;

    public static int notify_hungry_btn = 0x7f13022d;

    public static int notify_hungry_title = 0x7f13022e;

    public static int notify_pkg_content_1 = 0x7f13022f;

    public static int notify_pkg_content_2 = 0x7f130230;

    public static int notify_pkg_title_1 = 0x7f130231;

    public static int notify_pkg_title_2 = 0x7f130232;

    public static int notify_title_1 = 0x7f130233;

    public static int notify_title_2 = 0x7f130234;

    public static int notify_unhappy_btn = 0x7f130235;

    public static int notify_unhappy_title = 0x7f130236;

    public static int ok = 0x7f13023f;

    public static int okay = 0x7f130240;

    public static int original_price = 0x7f130241;

    public static int outfit_back_btn_cancel = 0x7f130242;

    public static int outfit_back_btn_confirm = 0x7f130243;

    public static int outfit_back_content = 0x7f130244;

    public static int outfit_back_title = 0x7f130245;

    public static int outfit_confirm_btn_cancel = 0x7f130246;

    public static int outfit_confirm_btn_confirm = 0x7f130247;

    public static int outfit_confirm_content = 0x7f130248;

    public static int outfit_confirm_title = 0x7f130249;

    public static int outfit_empty_tips = 0x7f13024a;

    public static int permission_content = 0x7f130250;

    public static int permission_title = 0x7f130251;

    public static int premium_clean_pack = 0x7f130252;

    public static int premium_food_pack = 0x7f130253;

    public static int privacy_policy = 0x7f130254;

    public static int project_id = 0x7f130255;

    public static int purchase_failed = 0x7f130256;

    public static int purchase_successful = 0x7f130257;

    public static int put_it_on_now = 0x7f130258;

    public static int rate = 0x7f130259;

    public static int receive_success = 0x7f13025a;

    public static int received = 0x7f13025b;

    public static int recommendation_colour = 0x7f13025c;

    public static int reconnect = 0x7f13025d;

    public static int remove_ads = 0x7f13025e;

    public static int rename = 0x7f13025f;

    public static int rename_success = 0x7f130260;

    public static int restore_success = 0x7f130261;

    public static int revive = 0x7f130262;

    public static int revive_pet = 0x7f130263;

    public static int revive_title = 0x7f130264;

    public static int revive_tool_name = 0x7f130265;

    public static int save = 0x7f13026d;

    public static int save_mode_title = 0x7f13026e;

    public static int save_noti_btn_feed = 0x7f13026f;

    public static int save_noti_btn_play = 0x7f130270;

    public static int save_noti_btn_wash = 0x7f130271;

    public static int save_outfit_tips = 0x7f130272;

    public static int score = 0x7f130273;

    public static int score_content = 0x7f130274;

    public static int score_title = 0x7f130275;

    public static int selling_time = 0x7f13027a;

    public static int setting = 0x7f13027b;

    public static int share = 0x7f13027c;

    public static int shop_clothing = 0x7f13027d;

    public static int shop_items = 0x7f13027e;

    public static int special_offer = 0x7f130281;

    public static int splash_pp = 0x7f130282;

    public static int start = 0x7f130283;

    public static int store = 0x7f130285;

    public static int success_suit_tips = 0x7f130286;

    public static int successfully_obtained_rewards = 0x7f130287;

    public static int successfully_received_premium_pack = 0x7f130288;

    public static int term_of_service = 0x7f130289;

    public static int the_activity_has_expired = 0x7f13028a;

    public static int time_limit = 0x7f13028b;

    public static int tips = 0x7f13028c;

    public static int title_dress_up = 0x7f13028d;

    public static int title_gift = 0x7f13028e;

    public static int tomorrow_tips = 0x7f13028f;

    public static int unhappy_out_status = 0x7f130328;

    public static int unhappy_out_status_btn = 0x7f130329;

    public static int unlock_one_for_free = 0x7f13032a;

    public static int unlock_premium_item = 0x7f13032b;

    public static int unlock_skin_success = 0x7f13032c;

    public static int unlock_suit_success = 0x7f13032d;

    public static int unsubscribe = 0x7f13032e;

    public static int unsubscribed_successfully = 0x7f13032f;

    public static int used_btn_text = 0x7f130330;

    public static int waitting_to_clean = 0x7f130331;

    public static int waitting_to_feed = 0x7f130332;

    public static int waitting_to_play = 0x7f130333;

    public static int waitting_to_resurrect = 0x7f130334;

    public static int wash_1 = 0x7f130335;

    public static int wash_2 = 0x7f130336;

    public static int wash_3 = 0x7f130337;

    public static int wash_4 = 0x7f130338;

    public static int wash_5 = 0x7f130339;

    public static int wash_6 = 0x7f13033a;

    public static int wash_want_tips = 0x7f13033b;

    public static int wear_out_status = 0x7f13033d;

    public static int wear_out_status_btn = 0x7f13033e;

    public static int you_already_have_this_suit = 0x7f13033f;

    public static int you_need_to_finish_watching_the_advertisement_to_receive_rewards = 0x7f130340;

    private string() {}
  }

  public static final class style {
    public static int BaseDialogTheme = 0x7f14013d;

    public static int Base_Theme_Pet3 = 0x7f140095;

    public static int FullTheme = 0x7f140163;

    public static int Theme_Pet3 = 0x7f1402cc;

    public static int Theme_Pet3_gray = 0x7f1402cd;

    public static int Tran = 0x7f14033d;

    private style() {}
  }

  public static final class styleable {
    public static int ColorPickerSeekBar_isColorfully = 0;

    public static int HeathView_num = 0;

    public static int ScoreView_imageSize = 0;

    public static int ScoreView_intervalSize = 1;

    public static int[] ColorPickerSeekBar = new int[] {
      0x7f040291
    };

    public static int[] HeathView = new int[] {
      0x7f0403c2
    };

    public static int[] ScoreView = new int[] {
      0x7f040285,
      0x7f040290
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160002;

    public static int network_security_config = 0x7f160006;

    private xml() {}
  }
}
