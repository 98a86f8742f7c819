test:
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java target -o target/app.apk target/res.zip
	javac -cp /usr/share/java/junit4.jar -d target $$(find src/main/java src/test/java -name '*.java')
	java -cp target:/usr/share/java/junit4.jar org.junit.runner.JUnitCore com.AldeRio.DeltaSoccer.AppTest
